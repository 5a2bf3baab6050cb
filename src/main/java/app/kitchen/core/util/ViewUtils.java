/*
 * Helpers for search and input: normalize folds text for accent-free matching, and toggleKeyboard
 * focuses a view and then toggles the soft keyboard.
 */
package app.kitchen.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.Normalizer;
import java.util.Locale;

public class ViewUtils {

    /**
     * Lower case without Vietnamese accents, so "Bàn Đá" and "ban da" match.
     */
    public static String normalize(String text) {
        // NFD does not split 'đ' into d plus a mark, so it is replaced by hand. Lowering first
        // turns 'Đ' into 'đ', so one replace covers both.
        String lower = text.toLowerCase(Locale.ROOT).replace('đ', 'd');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static void toggleKeyboard(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
