/*
 * Text view that applies the regular Open Sans typeface in each constructor, so views built in
 * code and views inflated from XML both get it.
 */
package com.mirirel.kitchen.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mirirel.kitchen.app.App;

public class TextViewOpenSanRegular extends TextView {

    public TextViewOpenSanRegular(Context context) {
        super(context);
        applyFont();
    }

    public TextViewOpenSanRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public TextViewOpenSanRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    /**
     * Reads the font manager from the App singleton, so the App instance must exist before any of
     * these views is created.
     */
    private void applyFont() {
        Typeface typeface = App.getInstance().getFontManager().getOpenSansRegular();
        setTypeface(typeface);
    }
}
