package kitchen.order;

import android.graphics.drawable.Drawable;

/**
 * Holds one menu row: a label (kept as a CharSequence so it can carry styled text), an icon and an
 * action, the number handed to the menu listener when the row is chosen.
 */
public class MenuEntry {
    private CharSequence label;

    private Drawable icon;

    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public CharSequence getLabel() {
        return label;
    }
}
