/*
 * Base for one row of the filters list, a LinearLayout whose subclasses pick the data type T and
 * fill the row through setTitle and setData.
 */
package com.pelvolix.android.apps.commons.ui.widgets.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of the filters list: a filter's title and its values.
 */
public abstract class FilterView<T> extends LinearLayout {

    /**
     * The four constructors only pass through to LinearLayout, so a subclass may be built in code
     * or from XML.
     */
    public FilterView(Context context) {
        super(context);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setTitle(String title);

    public abstract void setData(T data);
}
