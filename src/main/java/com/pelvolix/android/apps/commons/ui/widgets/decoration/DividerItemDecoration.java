package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.content.Context;

/**
 * The theme's list divider between the rows of a list, in the given orientation.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
