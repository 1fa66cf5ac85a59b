/*
 * Shows a Google search ad for a query inside an inflated card. On construction the view injects
 * the request builder, crash tracker and unit converter through the Context, which must implement
 * Injector, then inflates the card and keeps its container FrameLayout. Each showAd call destroys
 * any previous SearchAdView, puts a new one in the container and loads a request built from the
 * shared injected builder. When the ad loads, the listener stretches the container to the parent's
 * width and notifies the base listener. The lifecycle hooks forward to the current SearchAdView
 * whenever one exists.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoogleAfsView extends BaseMonetizeView {


    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * The SearchAdView lives in this container inside the inflated card, not as a direct child of
     * this view.
     */
    FrameLayout container;
    private SearchAdView searchAdView;

    @Inject
    DynamicHeightSearchAdRequest.Builder searchAdRequestBuilder;
    @Inject
    CrashTracker crashTracker;
    @Inject
    UnitConverter unitConverter;

    /**
     * Only onAdLoaded does more than the default. The other callbacks just call the superclass.
     */
    private AdListener adListener = new AdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            // Once an ad has loaded, the container's width matches its parent and its height wraps
            // the ad.
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            adLoaded();
        }

    };

    public GoogleAfsView(Context context) {
        super(context);
        init();
    }

    public GoogleAfsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleAfsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoogleAfsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ((Injector) getContext()).inject(this);

        View view = inflate(getContext(), R.layout.card_google_afs, null);
        // Later calls depend on this reference: showAd, onDestroy and the listener all use
        // container.
        container = (FrameLayout) view.findViewById(R.id.container);
        addView(view);
    }

    @Override
    public void onResume() {
        if (searchAdView!=null) {
            searchAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (searchAdView!=null) {
            searchAdView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (searchAdView!=null) {
            searchAdView.destroy();
        }
        // Clearing the field lets the next showAd build a fresh view and stops the resume and
        // pause hooks from reaching the destroyed one.
        container.removeView(searchAdView);
        searchAdView = null;
    }

    public void showAd(String query, int page, boolean isTop, String channel) {
        try {
            if (searchAdView!=null) {
                // The previous ad view is destroyed before the container drops it below, so it is
                // released and not just detached.
                searchAdView.destroy();
            }
            searchAdView = new SearchAdView(getContext());
            searchAdView.setAdSize(AdSize.SEARCH);
            searchAdView.setAdUnitId(AD_UNIT_ID);
            searchAdView.setAdListener(adListener);

            // After this step the container holds only the new SearchAdView.
            container.removeAllViews();
            container.addView(searchAdView);

            // The same injected builder serves every call. Each call overwrites the test flag,
            // query and page, while channel and the ad-count options are set only on some paths.
            searchAdRequestBuilder.setAdTest(false);
            searchAdRequestBuilder.setQuery(query);
            if(channel != null && !channel.isEmpty()){
                searchAdRequestBuilder.setChannel(channel);
            }
            searchAdRequestBuilder.setPage(page);
            // For a top placement, the csa_maxTop option caps top ads at 1. For any other
            // placement, the number of ads requested is 1.
            if (isTop) {
                searchAdRequestBuilder.setAdvancedOptionValue("csa_maxTop", Integer.toString(1));
            } else {
                searchAdRequestBuilder.setNumber(1);
            }
            searchAdView.loadAd(searchAdRequestBuilder.build());
        } catch (IllegalArgumentException | NullPointerException exception) {
            // Only these two exception types are caught. The query is attached to the report so
            // that it shows which search failed.
            Map<String, String> extras = new HashMap<>();
            extras.put("query", query);
            crashTracker.sendException(extras, exception);
        }
    }
}
