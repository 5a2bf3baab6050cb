package com.google.android.gms.internal.base;

import androidx.collection.LruCache;

import android.graphics.drawable.Drawable;

/**
 * Maps Object keys to Drawable values; the only setup is the 0 passed to the LruCache constructor.
 */
public final class DrawableCache extends LruCache<Object, Drawable> {
    protected DrawableCache() {
        super(0);
    }
}
