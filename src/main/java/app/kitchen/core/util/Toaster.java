/*
 * Shows a short toast from either a string resource id or literal text.
 */
package app.kitchen.core.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void show(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
