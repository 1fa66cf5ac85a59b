/*
 * Abstract base for ad snippet views that receive AdAction click actions through ActionLayout. It
 * adds two padding helpers that keep the untouched sides, and a list of forbidden fields that
 * subclasses may consult.
 */
package com.pelvolix.android.apps.commons.ui.widgets.snippet;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.widgets.ActionLayout;

import java.util.List;

public abstract class SnippetView  extends ActionLayout<AdAction> {

    /**
     * Null until setForbiddenFields is called.
     */
    protected List<AdField> forbiddenFields;

    public SnippetView(Context context) {
        super(context);
    }

    public SnippetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnippetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SnippetView(Context context,
                       AttributeSet attrs,
                       int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Sets top and bottom, not left and right. For example, 8 gives top 8 and bottom 8 while the
     * current left and right stay the same.
     */
    public void setPaddingH(int paddingHorizontal) {
        setPadding(getPaddingLeft(),
                paddingHorizontal,
                getPaddingRight(),
                paddingHorizontal);
    }

    /**
     * Sets left and right to the same value and keeps the current top and bottom.
     */
    public void setPaddingW(int paddingWidth) {
        setPadding(paddingWidth,
                getPaddingTop(),
                paddingWidth,
                getPaddingBottom());
    }


    /**
     * Stores the given list reference itself; null is accepted.
     */
    public void setForbiddenFields(List<AdField> forbiddenFields){
        this.forbiddenFields = forbiddenFields;
    }

}
