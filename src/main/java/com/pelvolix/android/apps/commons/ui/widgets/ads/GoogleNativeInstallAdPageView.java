/*
 * Renders a Google native app-install ad in the full ad-page layout, as a BaseMonetizeView. showAd
 * inflates the layout and binds its child views through a private holder. It fills headline, icon,
 * body, rating, price, store and button text from the ad, and hides the body, store, price, rating
 * and separator views when their values are missing. It then registers each asset view with the
 * NativeAppInstallAdView and attaches the ad object. Finally it swaps the new view in as the only
 * child and calls the base class's adLoaded(). The constructors only delegate to the superclass,
 * and init() does nothing.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.pelvolix.android.apps.commons.R;

public class GoogleNativeInstallAdPageView extends BaseMonetizeView {

    public GoogleNativeInstallAdPageView(Context context) {
        super(context);
        init();
    }

    public GoogleNativeInstallAdPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleNativeInstallAdPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoogleNativeInstallAdPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    public void showAd(final NativeAppInstallAd nativeInstallAd) {
        // Inflated with a null parent, so the layout's root view is returned directly. The cast
        // needs that root to be a NativeAppInstallAdView, or a ClassCastException is thrown.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) inflate(getContext(), R.layout.card_google_native_install_ad_page, null);
        NativeInstallAdViewHolder nativeInstallAdViewHolder = new NativeInstallAdViewHolder(adView);
        nativeInstallAdViewHolder.appHeadlineText.setText(nativeInstallAd.getHeadline());
        loadImageFromUrl(nativeInstallAdViewHolder.appIconImage, nativeInstallAd.getIcon().getUri());
        Double rating = nativeInstallAd.getStarRating();
        // A missing rating hides the bar instead of showing zero stars. The bar's value is still
        // set below, with 0 as the fallback.
        nativeInstallAdViewHolder.appRatingBar.setVisibility(rating == null ? GONE : VISIBLE);
        nativeInstallAdViewHolder.appDescriptiontext.setVisibility(TextUtils.isEmpty(nativeInstallAd.getBody()) ? GONE : VISIBLE);
        nativeInstallAdViewHolder.appStoreText.setVisibility(TextUtils.isEmpty(nativeInstallAd.getStore()) ? GONE : VISIBLE);
        nativeInstallAdViewHolder.appPriceText.setVisibility(TextUtils.isEmpty(nativeInstallAd.getPrice()) ? GONE : VISIBLE);
        // The separator shows only when both price and store are non-empty. For example, price
        // "Free" with an empty store hides both the store text and the separator.
        nativeInstallAdViewHolder.priceDivider.setVisibility((TextUtils.isEmpty(nativeInstallAd.getPrice()) || TextUtils.isEmpty(nativeInstallAd.getStore())) ? GONE : VISIBLE);

        nativeInstallAdViewHolder.appDescriptiontext.setText(nativeInstallAd.getBody());
        // A null rating becomes 0, so setRating never unboxes a null Double.
        nativeInstallAdViewHolder.appRatingBar.setRating(rating != null ? rating.floatValue() : 0);
        nativeInstallAdViewHolder.appPriceText.setText(nativeInstallAd.getPrice());
        nativeInstallAdViewHolder.appStoreText.setText(nativeInstallAd.getStore());
        nativeInstallAdViewHolder.installButton.setText(nativeInstallAd.getCallToAction());

        // setting the views
        adView.setIconView(nativeInstallAdViewHolder.appIconImage);
        // Every asset view is registered before setNativeAd is called, so the ad view already
        // knows which child shows which asset when the ad object is attached.
        adView.setHeadlineView(nativeInstallAdViewHolder.appHeadlineText);
        adView.setBodyView(nativeInstallAdViewHolder.appDescriptiontext);
        adView.setPriceView(nativeInstallAdViewHolder.appPriceText);
        adView.setStoreView(nativeInstallAdViewHolder.appStoreText);
        adView.setStarRatingView(nativeInstallAdViewHolder.appRatingBar);
        adView.setCallToActionView(nativeInstallAdViewHolder.installButton);

        // assign native ad object to the native view
        adView.setNativeAd(nativeInstallAd);

        // Clears any earlier ad, so repeated showAd calls leave only the newest view. adLoaded()
        // runs only after that view is attached.
        removeAllViews();
        addView(adView);
        adLoaded();
    }

    /**
     * Caches the child views of one inflated ad layout, each looked up once by id under the given
     * root.
     */
    private static class NativeInstallAdViewHolder {
        TextView adText;
        TextView appHeadlineText;
        RatingBar appRatingBar;
        ImageView appIconImage;
        TextView appDescriptiontext;
        TextView appPriceText;
        View priceDivider;
        TextView appStoreText;
        TextView installButton;

        public NativeInstallAdViewHolder(View root) {
            adText = ButterKnife.findById(root, R.id.tv_ad);
            appHeadlineText = ButterKnife.findById(root, R.id.tv_app_headline);
            appRatingBar = ButterKnife.findById(root, R.id.rb_app_rating);
            // The rating bar's progress drawable must be a LayerDrawable for this cast. In
            // Android's star rating drawable, layer 0 is the background, layer 1 the secondary
            // progress and layer 2 the filled progress. So the first two share one tint and the
            // filled stars get another. SRC_ATOP keeps each star's shape and replaces only its
            // colour.
            LayerDrawable stars = (LayerDrawable) appRatingBar.getProgressDrawable();
            stars.getDrawable(0).setColorFilter(0xffdcdcdc, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(0xffdcdcdc, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(2).setColorFilter(0xffffb600, PorterDuff.Mode.SRC_ATOP);
            appIconImage = ButterKnife.findById(root, R.id.iv_app_icon_image);
            appDescriptiontext = ButterKnife.findById(root, R.id.tv_description);
            appPriceText = ButterKnife.findById(root, R.id.tv_app_price);
            priceDivider = ButterKnife.findById(root, R.id.tv_separator);
            appStoreText = ButterKnife.findById(root, R.id.tv_app_store);
            installButton = ButterKnife.findById(root, R.id.b_install);
        }
    }
}
