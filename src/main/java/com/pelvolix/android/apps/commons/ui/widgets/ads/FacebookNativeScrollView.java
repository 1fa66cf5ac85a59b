/*
 * Shows a horizontally scrolling strip of Facebook native ads. init adds a wrap-content horizontal
 * LinearLayout as this view's only child. loadAd creates a manager that asks for up to 5 ads with
 * all their media cached. When the ads arrive, onAdsLoaded swaps a fresh NativeAdScrollView built
 * from that manager into the LinearLayout and reports success. loadAd must run before any ads can
 * appear, because the scroll view is built from the manager that loadAd creates.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

public class FacebookNativeScrollView extends BaseMonetizeView implements NativeAdsManager.Listener {

    private NativeAdsManager manager;
    private NativeAdScrollView scrollView;

    public FacebookNativeScrollView(Context context) {
        super(context);
        init();
    }

    public FacebookNativeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FacebookNativeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FacebookNativeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * This LinearLayout must stay at child index 0, because onAdsLoaded casts getChildAt(0) to
     * LinearLayout.
     */
    private void init() {
        LinearLayout linear = new LinearLayout(getContext());
        linear.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linear.setLayoutParams(params);
        addView(linear);
    }

    public void loadAd() {
        manager = new NativeAdsManager(getContext(), "YOUR_PLACEMENT_ID", 5);
        // The listener is set before loadAds, so the results of this request reach onAdsLoaded or
        // onAdError.
        manager.setListener(this);
        manager.loadAds(NativeAd.MediaCacheFlag.ALL);
    }

    @Override
    public void onAdsLoaded() {
        // Removing the previous strip first means that repeated loads replace the strip instead of
        // placing several strips side by side.
        if (scrollView != null) {
            ((LinearLayout) getChildAt(0)).removeView(scrollView);
        }
        scrollView = new NativeAdScrollView(getContext(), manager, NativeAdView.Type.HEIGHT_100);
        scrollView.setInset(40);
        ((LinearLayout) getChildAt(0)).addView(scrollView);
        // The strip is already attached when listeners are notified.
        adLoaded();
    }

    @Override
    public void onAdError(AdError adError) {
        // Only the error listener hears about a failure, and any strip that is already shown stays
        // in place.
        adLoadError();
    }
}
