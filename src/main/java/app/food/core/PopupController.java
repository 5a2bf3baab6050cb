package app.food.core;

import com.mirirel.kitchen.customview.ActionPopup;

/**
 * Keeps one card popup open at a time: showing a popup hides the one shown before.
 */
public class PopupController {
    private static ActionPopup shown;
    private final ActionPopup popup;

    private PopupController(ActionPopup popup) {
        this.popup = popup;
    }

    public static PopupController with(ActionPopup popup) {
        return new PopupController(popup);
    }

    public void show() {
        if (shown != null && shown != popup) {
            shown.hide();
        }
        shown = popup;
        popup.show();
    }
}
