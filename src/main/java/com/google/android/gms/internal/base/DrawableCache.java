package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

import android.graphics.drawable.Drawable;

/**
 * Maps Object keys to Drawable values; the only setup is the 0 passed to the LruCache constructor.
 */
public final class d_2 extends LruCache<Object, Drawable> {
    protected d_2() {
        super(0);
    }
}
