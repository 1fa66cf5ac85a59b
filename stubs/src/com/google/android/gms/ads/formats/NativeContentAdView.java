// Stand-in for Google Mobile Ads (NativeContentAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeContentAdView extends NativeAdView {

    public NativeContentAdView(Context context) {
        this(context, null);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdvertiserView(View view) {
        setAssetView("advertiser", view);
    }

    public void setLogoView(View view) {
        setAssetView("logo", view);
    }

    public void setImageView(View view) {
        setAssetView("image", view);
    }
}
