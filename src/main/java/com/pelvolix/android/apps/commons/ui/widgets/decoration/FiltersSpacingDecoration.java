/*
 * Adds space only below each row, converted from dp to pixels on every offset query.
 */
package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The spacing (in dp) below each filter row.
 */
public class FiltersSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacingDp;

    public FiltersSpacingDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Pixels are dp times density, rounded: 8 dp at density 2.75 gives 22 px.
        outRect.set(0, 0, 0, Math.round(spacingDp * parent.getResources().getDisplayMetrics().density));
    }
}
