// Stand-in for Google Mobile Ads (NativeAppInstallAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {

    public NativeAppInstallAdView(Context context) {
        this(context, null);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        setAssetView("icon", view);
    }

    public void setPriceView(View view) {
        setAssetView("price", view);
    }

    public void setStarRatingView(View view) {
        setAssetView("starRating", view);
    }

    public void setStoreView(View view) {
        setAssetView("store", view);
    }
}
