package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An icon beside a value: the same views as ButtonIconedView, shown as a value.
 */
public class ValueIconedView extends ButtonIconedView {

    public ValueIconedView(Context context) {
        super(context);
    }

    public ValueIconedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
