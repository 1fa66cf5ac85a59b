/*
 * Renders a Google native app-install ad in the compact layout, as a BaseMonetizeView, following
 * the same flow as GoogleNativeInstallAdPageView. The difference is that this layout has no body
 * view, so the ad's body text is neither shown nor registered. showAd inflates the layout, binds
 * views through a private holder, and fills and shows or hides the headline, icon, rating, price,
 * store and button. It then registers the asset views, attaches the ad, replaces any existing
 * child and calls adLoaded().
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

public class GoogleNativeInstallView extends BaseMonetizeView {

    public GoogleNativeInstallView(Context context) {
        super(context);
        init();
    }

    public GoogleNativeInstallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleNativeInstallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoogleNativeInstallView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

    }

    public void showAd(final NativeAppInstallAd nativeInstallAd) {
        // The layout root must be a NativeAppInstallAdView for this cast. A null parent means the
        // inflated root itself is returned.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) inflate(getContext(), R.layout.card_google_native_install_ad, null);
        NativeInstallAdViewHolder nativeInstallAdViewHolder = new NativeInstallAdViewHolder(adView);
        nativeInstallAdViewHolder.appHeadlineText.setText(nativeInstallAd.getHeadline());
        loadImageFromUrl(nativeInstallAdViewHolder.appIconImage, nativeInstallAd.getIcon().getUri());
        Double rating = nativeInstallAd.getStarRating();
        // With no rating the bar is hidden, and its value falls back to 0 a few lines below.
        nativeInstallAdViewHolder.appRatingBar.setVisibility(rating == null ? GONE : VISIBLE);
        nativeInstallAdViewHolder.appPriceText.setVisibility(TextUtils.isEmpty(nativeInstallAd.getPrice()) ? GONE : VISIBLE);
        nativeInstallAdViewHolder.appStoreText.setVisibility(TextUtils.isEmpty(nativeInstallAd.getStore()) ? GONE : VISIBLE);
        // The divider needs both price and store present. An empty value for either one hides it.
        nativeInstallAdViewHolder.priceDivider.setVisibility((TextUtils.isEmpty(nativeInstallAd.getPrice()) || TextUtils.isEmpty(nativeInstallAd.getStore())) ? GONE : VISIBLE);
        // A null rating maps to 0, which avoids unboxing a null Double.
        nativeInstallAdViewHolder.appRatingBar.setRating(rating != null ? rating.floatValue() : 0);
        nativeInstallAdViewHolder.appPriceText.setText(nativeInstallAd.getPrice());
        nativeInstallAdViewHolder.appStoreText.setText(nativeInstallAd.getStore());
        nativeInstallAdViewHolder.installButton.setText(nativeInstallAd.getCallToAction());

        // setting the views
        adView.setIconView(nativeInstallAdViewHolder.appIconImage);
        // Registration of the asset views happens before setNativeAd, so the ad view knows its
        // asset views when the ad is attached. No body view is registered because this layout has
        // none.
        adView.setHeadlineView(nativeInstallAdViewHolder.appHeadlineText);
        adView.setPriceView(nativeInstallAdViewHolder.appPriceText);
        adView.setStoreView(nativeInstallAdViewHolder.appStoreText);
        adView.setStarRatingView(nativeInstallAdViewHolder.appRatingBar);
        adView.setCallToActionView(nativeInstallAdViewHolder.installButton);

        // assign native ad object to the native view
        adView.setNativeAd(nativeInstallAd);

        // Any earlier child is dropped, so only the newest ad remains. adLoaded() is called after
        // attaching.
        removeAllViews();
        addView(adView);
        adLoaded();
    }

    /**
     * Holds the compact layout's child views, looked up by id from the inflated root.
     */
    private static class NativeInstallAdViewHolder {
        TextView adText;
        ImageView appIconImage;
        TextView appHeadlineText;
        RatingBar appRatingBar;
        TextView appPriceText;
        View priceDivider;
        TextView appStoreText;
        TextView installButton;

        public NativeInstallAdViewHolder(View root) {
            adText = ButterKnife.findById(root, R.id.tv_ad);
            appIconImage = ButterKnife.findById(root, R.id.iv_app_icon_image);
            appHeadlineText = ButterKnife.findById(root, R.id.tv_app_headline);
            appRatingBar = ButterKnife.findById(root, R.id.rb_app_rating);
            // The progress drawable is assumed to be a LayerDrawable. Layers 0 and 1 (the
            // background and secondary progress of Android's star drawable) share one tint, and
            // layer 2, the filled stars, gets another.
            LayerDrawable stars = (LayerDrawable) appRatingBar.getProgressDrawable();
            stars.getDrawable(0).setColorFilter(0xffdcdcdc, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(0xffdcdcdc, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(2).setColorFilter(0xffffb600, PorterDuff.Mode.SRC_ATOP);
            appPriceText = ButterKnife.findById(root, R.id.tv_app_price);
            // Uses plain findViewById, so the result is typed as View, which is all the separator
            // needs for visibility changes.
            priceDivider = root.findViewById(R.id.tv_separator);
            appStoreText = ButterKnife.findById(root, R.id.tv_app_store);
            installButton = ButterKnife.findById(root, R.id.b_install);
        }
    }
}
