/*
 * Converts dp to whole screen pixels, using the display metrics of the injected context as they
 * are at each call.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.util.TypedValue;

import com.pelvolix.android.apps.commons.injections.ForApplicationContext;

import javax.inject.Inject;

/**
 * Turns density-independent pixels into the screen's pixels.
 */
public class UnitConverter {

    private final Context context;

    @Inject
    public UnitConverter(@ForApplicationContext Context context) {
        this.context = context;
    }

    public int dpToPx(int dp) {
        // applyDimension multiplies by the display density and Math.round takes the nearest int,
        // so 3 dp at density 1.5 gives 4.5 and then 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
