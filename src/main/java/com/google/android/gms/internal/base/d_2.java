package com.google.android.gms.internal.base;

import a.d.g;

import android.graphics.drawable.Drawable;

/**
 * Maps Object keys to Drawable values; the only setup is the 0 passed to the g constructor.
 */
public final class d_2 extends g<Object, Drawable> {
    protected d_2() {
        super(0);
    }
}
