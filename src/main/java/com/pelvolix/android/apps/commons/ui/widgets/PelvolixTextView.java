/*
 * TextView that applies the pelvolix.ttf asset font when it is built. The font is fetched through
 * TypefaceManager's shared cache, so all instances reuse one Typeface.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn with the pelvolix.ttf asset font.
 */
public class PelvolixTextView extends TextView {

    private static final String PELVOLIX_FONT_FACE_NAME = "pelvolix.ttf";

    public PelvolixTextView(Context context) {
        this(context, null);
    }

    public PelvolixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PelvolixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every constructor funnels into this one, so each instance gets the font.
        setCustomFont(context, PELVOLIX_FONT_FACE_NAME);
    }

    public boolean setCustomFont(Context ctx, String asset) {
        // Font loading is skipped in the layout editor; the method returns true in either case.
        if (!isInEditMode()) {
            Typeface tf = TypefaceManager.getTypeface(ctx, asset);
            setTypeface(tf);
        }
        return true;
    }
}
