/*
 * Edit text that, in each of its four constructors, sets all four paddings to the standard_margin
 * dimension.
 */
package com.mirirel.kitchen.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mirirel.kitchen.R;

public class EditTextCustom extends EditText {

    public EditTextCustom(Context context) {
        super(context);
        applyPadding();
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyPadding();
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyPadding();
    }

    /**
     * Runs after super, so it replaces any padding set by XML attributes or a style;
     * getDimensionPixelSize turns the dimension into a whole number of pixels.
     */
    private void applyPadding() {
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
        setPadding(padding, padding, padding, padding);
    }
}
