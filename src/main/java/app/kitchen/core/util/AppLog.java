package app.kitchen.core.util;

import android.util.Log;

/**
 * The app's log lines, all written through android.util.Log under the caller's tag.
 */
public class AppLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }
}
