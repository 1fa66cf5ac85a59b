package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class DetailsContainerBigSnippetView extends android.support.v7.widget.LinearLayoutCompat {

    public DetailsContainerBigSnippetView(Context context) {
        super(context);
        init();
    }

    public DetailsContainerBigSnippetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailsContainerBigSnippetView(Context context,
                                          AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** Attaches a {@link ViewTreeObserver.OnPreDrawListener} to the container.
     * This listener checks every child view and hides it if its right edge reaches
     * the width of the container.
     * The ViewTreeObserver lets to do this BEFORE the views are drawn.
     */
    private void init() {
        // The listener stays attached and runs before every draw pass.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // A child is hidden when x plus width reaches this width. For example, with a
                // width of 300, a child at x 250 that is 50 wide gives 300 >= 300, so it is
                // hidden.
                int maxWidth = getWidth();

                // Children hidden here are never made visible again by this listener.
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    View child = getChildAt(i);

                    if (child.getX() + child.getWidth() >= maxWidth) {
                        child.setVisibility(View.GONE);
                    }
                }
              // Returning true lets the current frame draw.
              return true;
            }
        });
    }
}
