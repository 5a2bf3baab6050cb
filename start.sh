#!/usr/bin/env bash
# Starts the order-server stand-in on 127.0.0.1, then the app from SplashActivity in Robolectric
# (StartLauncher plays the device); screens go to target/screens/*.png, their texts to the output.
# Usage: bash start.sh [LINK [KITCHEN_ID]]   e.g. bash start.sh http://127.0.0.1:18080 1
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-18080}
python3 stubs/order_server.py "$port" &
trap 'pkill -f "stubs/order_server.py $port" || true' EXIT
sleep 1
mvn -B -q test -Dtest=StartLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Dlauncher.link="${1:-}" -Dlauncher.kitchen="${2:-}"
