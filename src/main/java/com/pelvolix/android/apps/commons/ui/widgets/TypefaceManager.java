/*
 * Process-wide cache of Typefaces keyed by asset path. The first request for a path loads the font
 * from the app's assets, and later requests return that same object. Nothing in this class removes
 * an entry.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceManager {

    private static Map<String, Typeface> typefaces = new HashMap<>();

    private TypefaceManager() {
    }

    public static Typeface getTypeface(Context context, String asset) {
        Typeface tf = typefaces.get(asset);
        if (tf == null) {
            tf = Typeface.createFromAsset(context.getAssets(), asset);
            typefaces.put(asset, tf);
        }

        return tf;
    }
}
