/*
 * Loads typefaces from the app's assets and keeps each one in a map, so later requests reuse the
 * same Typeface object. Every public getter passes a fixed base name to get, which builds the
 * asset path, loads the font on a cache miss and stores it.
 */
package com.mirirel.kitchen.app;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's typefaces, loaded once each from assets/fonts/.
 */
public class FontManager {
    private final Context context;
    /**
     * Keyed by the base name alone, without the fonts/ folder or the .ttf extension.
     */
    private final Map<String, Typeface> typefaces = new HashMap<>();

    public FontManager(Context context) {
        this.context = context;
    }

    /**
     * Checks the cache first. On a miss it loads the file through the context's AssetManager. For
     * example, OpenSans-Bold becomes fonts/OpenSans-Bold.ttf.
     */
    private Typeface get(String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    public Typeface getOpenSansRegular() {
        return get("OpenSans-Regular");
    }

    public Typeface getOpenSansLight() {
        return get("OpenSans-Light");
    }

    public Typeface getOpenSansSemiBold() {
        return get("OpenSans-Semibold");
    }

    public Typeface getOpenSansBold() {
        return get("OpenSans-Bold");
    }

    public Typeface getRobotoBold() {
        return get("Roboto-Bold");
    }

    public Typeface getRobotoLight() {
        return get("Roboto-Light");
    }

    public Typeface getRobotoRegular() {
        return get("Roboto-Regular");
    }

    public Typeface getRobotoMedium() {
        return get("Roboto-Medium");
    }
}
