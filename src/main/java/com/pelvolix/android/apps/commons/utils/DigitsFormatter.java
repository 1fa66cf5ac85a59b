/*
 * Formats a whole number with digit grouping for the application's current locale.
 */
package com.pelvolix.android.apps.commons.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.ForApplicationContext;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class DigitsFormatter {

    private final Context context;

    @Inject
    public DigitsFormatter(@ForApplicationContext Context context) {
        this.context = context;
    }

    public String format(long digit) {
        // Read on each call, so a later locale change is picked up: 1234567 gives "1,234,567" for
        // US English and "1.234.567" for German.
        Locale current = context.getResources().getConfiguration().locale;
        return NumberFormat.getNumberInstance(current).format(digit);
    }
}
