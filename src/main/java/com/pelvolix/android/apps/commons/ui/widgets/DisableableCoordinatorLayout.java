package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A coordinator layout whose scrolling behaviours can be switched off, so a view over it (an open
 * search form) keeps the touches.
 */
public class DisableableCoordinatorLayout extends CoordinatorLayout {

    private boolean handlingTouches = true;

    public DisableableCoordinatorLayout(Context context) {
        super(context);
    }

    public DisableableCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandlingTouches(boolean handlingTouches) {
        this.handlingTouches = handlingTouches;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handlingTouches && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return handlingTouches && super.onStartNestedScroll(child, target, axes, type);
    }
}
