/*
 * Abstract RelativeLayout base for views that show related ads, where each subclass decides in
 * setAdapter how the given RelatedAdsAdapter is rendered. The one- and two-argument constructors
 * chain down to the three-argument one with a null attribute set and a default style attribute of
 * 0, and the four-argument form is for API 21 and up.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

public abstract class BaseRelatedAdsView extends RelativeLayout {

    public BaseRelatedAdsView(Context context) {
        this(context, null);
    }


    public BaseRelatedAdsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseRelatedAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public BaseRelatedAdsView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setAdapter(RelatedAdsAdapter relatedAdsAdapter);
}
