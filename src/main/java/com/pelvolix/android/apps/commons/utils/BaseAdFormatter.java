/*
 * Helpers for subclasses that build HTML detail text. Each addDetail overload skips an absent
 * value and otherwise appends a labelled line with the value in bold, ending in a <br> tag.
 */
package com.pelvolix.android.apps.commons.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.R;

public class BaseAdFormatter {

    public static final String HTML_LINE_BREAK = "<br>";

    protected void addDetail(Context context, StringBuilder builder, String value, int resId) {
        if (!TextUtils.isEmpty(value)) {
            addDetailToBuilder(context, builder, String.valueOf(value), resId);
        }
    }

    /**
     * Zero is treated as absent, so a real value of 0 is never written.
     */
    protected void addDetail(Context context, StringBuilder builder, int value, int resId) {
        if (value != 0) {
            addDetailToBuilder(context, builder, String.valueOf(value), resId);
        }
    }

    protected void addDetail(Context context, StringBuilder builder, float value, int resId) {
        if (value != 0) {
            // Uses two decimals in the default locale: 3.5f gives "3.50", and the line reads
            // "<label>: <b>3.50</b><br>".
            addDetailToBuilder(context, builder, String.format("%.2f", value), resId);
        }
    }

    protected void addDetail(Context context, StringBuilder builder, Boolean value, int resId) {
        if (value != null) {
            String yes = context.getString(R.string.details_yes);
            String no = context.getString(R.string.details_no);
            // null is skipped, while true and false become the localized yes and no strings.
            addDetailToBuilder(context, builder, value ? yes : no, resId);
        }
    }

    protected void addDetailToBuilder(Context context, StringBuilder builder, String value, int resId) {
        builder.append(context.getString(resId))
                .append(": ").append("<b>").append(value).append("</b>").append(HTML_LINE_BREAK);
    }
}
