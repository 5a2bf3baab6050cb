#!/usr/bin/env python3
# Stand-in for the kitchen's order server, used by the app's start command.
# Usage: python3 stubs/order_server.py PORT   (listens on 127.0.0.1 only)
# State = orders_seed.json (next to this script) + the Done marks made since start, in memory.
import itertools
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SEED = os.path.join(os.path.dirname(os.path.abspath(__file__)), "orders_seed.json")
with open(SEED, encoding="utf-8") as f:
    ITEMS = json.load(f)

LOCK = threading.Lock()
TICK = itertools.count(1)
# Done order: seed items that start done rank by Order_Date then seed order; marks rank above them.
RANK = {id(it): (0, it.get("Order_Date", ""), i) for i, it in enumerate(ITEMS) if it.get("Is_Done") == 1}


def key_of(value):
    try:
        return float(value)
    except (TypeError, ValueError):
        return None


def load_data(q):
    kitchen, uid = q.get("kitchenid"), q.get("uid")
    out = [it for it in ITEMS if it.get("Is_Done") != 1 and str(it.get("Kitchen_Id")) == kitchen]
    if uid is not None:
        out = [it for it in out if str(it.get("UID")) == uid.strip()]
    return out


def load_done(q):
    try:
        count = int(q.get("count", ""))
        if count < 0:
            raise ValueError
    except ValueError:
        count = 100
    done = [it for it in ITEMS if it.get("Is_Done") == 1 and str(it.get("Kitchen_Id")) == q.get("kitchenid")]
    done.sort(key=lambda it: RANK.get(id(it), (0, "", -1)), reverse=True)
    return done[:count]


def mark_done(body):
    try:
        job = json.loads(body.decode("utf-8"))
        sent = job["jsondata"]
        if not isinstance(sent, list):
            return False
    except (ValueError, TypeError, KeyError, UnicodeDecodeError):
        return False
    lines = ["[print] printer: %s" % job.get("printname", "")]
    for entry in sent:
        if not isinstance(entry, dict):
            continue
        pk = key_of(entry.get("Pr_Key"))
        for it in ITEMS:
            if pk is not None and key_of(it.get("Pr_Key")) == pk:
                it["Is_Done"] = 1
                RANK[id(it)] = (1, next(TICK))
                entry = it
        lines.append("  %g x %s @ %s" % (key_of(entry.get("Quantity")) or 0,
                                        entry.get("Description", ""), entry.get("Position", "")))
    print("\n".join(lines), flush=True)
    return True


class Handler(BaseHTTPRequestHandler):
    def reply(self, code, body, ctype):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def send_json(self, obj):
        self.reply(200, json.dumps(obj, ensure_ascii=False), "application/json; charset=utf-8")

    def not_found(self):
        self.reply(404, "not found", "text/plain; charset=utf-8")

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        with LOCK:
            if url.path == "/LoadData":
                return self.send_json(load_data(q))
            if url.path == "/LoadDone":
                return self.send_json(load_done(q))
        self.not_found()

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if urlsplit(self.path).path != "/Done":
            return self.not_found()
        with LOCK:
            ok = mark_done(body)
        self.reply(200, "true" if ok else "false", "text/plain; charset=utf-8")

    do_PUT = do_DELETE = do_PATCH = not_found

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("order server stand-in on http://127.0.0.1:%d (%d seed items)" % (port, len(ITEMS)), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
