package kitchen.order;

import android.graphics.drawable.Drawable;

/**
 * Holds one menu row: a label (kept as a CharSequence so it can carry styled text), an icon and a
 * count.
 */
public class MenuEntry {
    private CharSequence label;

    private Drawable icon;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
