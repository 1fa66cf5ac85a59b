/*
 * Hosts one ad at a time in a FrameLayout and picks the ad source from a bit mask in its Metadata.
 * place() clears the current child, bumps a generation counter, and starts a Facebook native view,
 * a Google native request through AdLoader, or an AdSense view. Facebook wins over Google, and
 * Google native wins over AdSense. Google native results return through static listeners that hold
 * this view weakly and drop results from an older place() call. Each result is then rendered as a
 * compact or ad-page view, chosen by Metadata.type. Children are given this view as their load
 * listener, and adLoaded(View) forwards this container to the OnAdLoadedListener. onResume,
 * onPause and onDestroy are passed on to the first child.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MonetizeView extends FrameLayout implements BaseMonetizeView.AdLoadedListener {

    /**
     * Each flag is a single bit, so a Metadata can combine them. For example, 3 means Google
     * native plus AdSense; place() decides which bit wins.
     */
    public static final int FLAG_GOOGLE_NATIVE = 1;
    public static final int FLAG_ADSENSE = 2;
    public static final int FLAG_FACEBOOK_NATIVE = 4;
    /**
     * Height in raw pixels, not dp, reserved for a bottom-placed Google native ad while it loads.
     * The load methods reset it to WRAP_CONTENT.
     */
    private static final int MIN_HEIGHT_BOTTOM_GOOGLE_NATIVE = 250;
    @Inject
    CrashTracker crashTracker;
    private String currentQuery;
    private int currentPage = 1;
    private OnAdLoadedListener listener;
    private Metadata metadata;
    /**
     * Incremented on every place(). Google native listeners capture it at creation and ignore
     * their callback once it has moved on, so a slow response to an earlier request cannot add a
     * second ad.
     */
    private int placeGeneration;

    public MonetizeView(Context activityContext, Metadata metadata) {
        // The context must implement Injector, or the cast below throws ClassCastException.
        // Injection fills crashTracker before the metadata is stored.
        super(activityContext, null, R.attr.AdSenseStyle);
        ((Injector) activityContext).inject(this);
        setMetadata(metadata);
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void place() {
        // Default placement uses an empty query and page 1.
        place("", 1);
    }

    public void place(String query, int page) {
        // Each call starts a fresh ad. query and page are kept in fields because the AdSense and
        // Facebook paths read them from there.
        removeAllViews();
        placeGeneration++;
        String encodedCurrentQuery = query;
        int currentPage = page;
        this.currentQuery = encodedCurrentQuery;
        this.currentPage = currentPage;

        // With flags 6 (AdSense plus Facebook) only Facebook is tried. With flags 0 nothing is
        // placed, and the container stays empty.
        if (isFacebookNativeFlag()) {
            placeFacebookAd();
        } else {
            placeGoogleAd();
        }

    }

    private void placeGoogleAd() {
        if (isGoogleNativeFlag()) {
            placeGoogleNativeAd();
        } else if (isAdsenseFlag()) {
            placeAdSenseAd();
        }
    }

    private void placeAdSenseAd() {
        GoogleAfsView afs = new GoogleAfsView(getContext());
        afs.setLoadListener(this);
        // The third argument is true only for Position.TOP, and the last argument is passed as
        // null.
        afs.showAd(currentQuery, currentPage, metadata.position == Position.TOP, null);
        addView(afs);
    }

    private void placeGoogleNativeAd() {
        // Targeting sends the country from metadata and the position's string value, or an empty
        // pos when position is null. The ab key is always sent empty.
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder()
                .addCustomTargeting("country", metadata.country)
                .addCustomTargeting("pos", metadata.position != null ? metadata.position.getValue() : "")
                .addCustomTargeting("ab", "");

        if (metadata.location != null) {
            adRequestBuilder.setLocation(metadata.location);
        }
        if (!TextUtils.isEmpty(metadata.contentUrl)) {
            // A content URL longer than 512 characters is not sent. Instead, crashTracker gets a
            // report carrying only its first 150 characters. substring(0, 150) cannot fail here
            // because the length is already above 512.
            if (metadata.contentUrl.length() <= 512) {
                adRequestBuilder.setContentUrl(metadata.contentUrl);
            } else {
                crashTracker.sendException(new Exception("Content URL must not exceed "
                        + 512
                        + " in length: "
                        + metadata.contentUrl.substring(0, 150) + "..."));
            }
        }

        // Fixes this view at MATCH_PARENT by MIN_HEIGHT_BOTTOM_GOOGLE_NATIVE before loading, so a
        // bottom slot keeps its height while it is still empty.
        if (metadata.position == Position.BOTTOM) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, MIN_HEIGHT_BOTTOM_GOOGLE_NATIVE);
            setLayoutParams(params);
        }

        // Loads through the application context with metadata.id as the ad unit. One request can
        // return either a content ad or an app-install ad, and each goes to its own listener.
        // Image assets come back as URLs, which the views then load with loadImageFromUrl.
        new AdLoader.Builder(getApplicationContext(), metadata.id)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setReturnUrlsForImageAssets(true)
                        .build())
                .forContentAd(new GoogleNativeContentAdListener(this))
                .forAppInstallAd(new GoogleNativeInstallAdListener(this))
                .build()
                .loadAd(adRequestBuilder.build());
    }

    private void placeFacebookAd() {
        // The Facebook view is added at once, before its ad has loaded. A load error empties the
        // whole container.
        FacebookNativeView nativeView = new FacebookNativeView(getContext());
        nativeView.setErrorListener(new BaseMonetizeView.AddErrorListener() {
            @Override
            public void adLoadError() {
                MonetizeView.this.removeAllViews();
            }
        });
        nativeView.setLoadListener(this);
        nativeView.loadAd(currentQuery, metadata.id);
        addView(nativeView);
    }

    private boolean isGoogleNativeFlag() {
        // Tests one bit whatever the others hold. For example, flags 5 & 1 == 1, so Google native
        // counts as set even though the Facebook bit is on too.
        return (metadata.flags & FLAG_GOOGLE_NATIVE) == FLAG_GOOGLE_NATIVE;
    }

    private boolean isAdsenseFlag() {
        return (metadata.flags & FLAG_ADSENSE) == FLAG_ADSENSE;
    }

    private boolean isFacebookNativeFlag() {
        return (metadata.flags & FLAG_FACEBOOK_NATIVE) == FLAG_FACEBOOK_NATIVE;
    }

    public void onResume() {
        if (getChildCount() > 0) {
            // Only the first child gets the call, and it must be a BaseMonetizeView or the cast
            // throws. An empty container does nothing.
            BaseMonetizeView view = (BaseMonetizeView) getChildAt(0);
            view.onResume();
        }
    }

    public void onPause() {
        if (getChildCount() > 0) {
            BaseMonetizeView view = (BaseMonetizeView) getChildAt(0);
            view.onPause();
        }
    }

    /**
     * Destroys the child first, then detaches it, leaving the container empty for a later place().
     */
    public void onDestroy() {
        if (getChildCount() > 0) {
            BaseMonetizeView view = (BaseMonetizeView) getChildAt(0);
            view.onDestroy();
        }
        removeAllViews();
    }

    public void postLoaded(View view) {
        // A null view is ignored. Otherwise the listener receives this container, not the child
        // that loaded.
        if (view != null) {
            loadedAd();
        }
    }

    private void loadedAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void setOnAdLoaded(OnAdLoadedListener listener) {
        this.listener = listener;
    }

    @Override
    public void adLoaded(View view) {
        postLoaded(view);
    }

    private Context getApplicationContext() {
        return getContext().getApplicationContext();
    }

    private void loadGoogleNativeInstallAd(NativeAppInstallAd nativeInstallAd) {
        // Undoes the fixed bottom height set in placeGoogleNativeAd so the ad sizes to its
        // content. Params are null if no layout params were ever set, and then nothing changes.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        // SERP gets the compact view and ADPAGE the ad-page view, while a null type adds nothing.
        // There is no removeAllViews here because place() already cleared the container for this
        // generation.
        if (metadata.type == Metadata.Type.SERP) {

            GoogleNativeInstallView nativeView = new GoogleNativeInstallView(getContext());
            nativeView.setLoadListener(this);
            nativeView.showAd(nativeInstallAd);
            addView(nativeView);

        } else if (metadata.type == Metadata.Type.ADPAGE) {

            GoogleNativeInstallAdPageView nativeView = new GoogleNativeInstallAdPageView(getContext());
            nativeView.setLoadListener(this);
            nativeView.showAd(nativeInstallAd);
            addView(nativeView);
        }
    }

    private void loadGoogleNativeContentAd(NativeContentAd nativeContentAd) {
        // Same height reset as loadGoogleNativeInstallAd, so a bottom slot shrinks to fit the
        // content ad.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
        // Same SERP or ADPAGE choice as for install ads, using the content-ad views.
        if (metadata.type == Metadata.Type.SERP) {

            GoogleNativeContentView nativeView = new GoogleNativeContentView(getContext());
            nativeView.setLoadListener(this);
            nativeView.showAd(nativeContentAd);
            addView(nativeView);

        } else if (metadata.type == Metadata.Type.ADPAGE) {

            GoogleNativeContentAdPageView nativeView = new GoogleNativeContentAdPageView(getContext());
            nativeView.setLoadListener(this);
            nativeView.showAd(nativeContentAd);
            addView(nativeView);
        }
    }

    public enum Position {
        TOP("top"),
        BOTTOM("bottom"),
        MID("mid"),
        /**
         * NONE sends an empty pos value, the same as a null position.
         */
        NONE("");

        private String value;

        Position(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public interface OnAdLoadedListener {
        void onAdLoaded(View view);
    }

    /**
     * Settings read on every place() call. location and contentUrl are optional and are added only
     * to Google native requests, and only when present.
     */
    public static class Metadata {

        Type type;
        String id;
        Position position;
        String country;
        Location location;
        String contentUrl;
        /**
         * Bit mask built from the FLAG_ constants.
         */
        int flags;


        public Metadata(Type type, String id, String country, Position position, int flags) {
            this.type = type;
            this.id = id;
            this.country = country;
            this.position = position;
            this.flags = flags;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public enum Type {
            SERP, ADPAGE
        }
    }

    private static class GoogleNativeInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

        /**
         * Held weakly so a pending request does not keep the view, and its activity context, from
         * being collected. A cleared reference drops the result.
         */
        private WeakReference<MonetizeView> monetizeViewWeak;
        private final int generation;

        public GoogleNativeInstallAdListener(MonetizeView monetizeView) {
            this.monetizeViewWeak = new WeakReference<>(monetizeView);
            // Captured in placeGoogleNativeAd, after place() has already incremented the counter
            // for this request.
            this.generation = monetizeView.placeGeneration;
        }

        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
            MonetizeView monetizeView = monetizeViewWeak.get();
            // Applies the ad only if the view still exists and no newer place() has run. For
            // example, a listener with generation 2 is ignored once the view is at 3.
            if (monetizeView != null && monetizeView.placeGeneration == generation) {
                monetizeView.loadGoogleNativeInstallAd(nativeAppInstallAd);
            }
        }
    }

    private static class GoogleNativeContentAdListener implements NativeContentAd.OnContentAdLoadedListener {

        private WeakReference<MonetizeView> monetizeViewWeak;
        private final int generation;

        public GoogleNativeContentAdListener(MonetizeView monetizeView) {
            this.monetizeViewWeak = new WeakReference<>(monetizeView);
            this.generation = monetizeView.placeGeneration;
        }

        @Override
        public void onContentAdLoaded(NativeContentAd nativeContentAd) {
            MonetizeView monetizeView = monetizeViewWeak.get();
            // Same staleness and liveness check as the install listener, applied to content ads.
            if (monetizeView != null && monetizeView.placeGeneration == generation) {
                monetizeView.loadGoogleNativeContentAd(nativeContentAd);
            }
        }
    }
}
