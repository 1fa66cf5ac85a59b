/*
 * Renders an already loaded Google native content ad into the standard card layout. It follows the
 * same steps as the page variant, except that a missing main image is hidden rather than left as
 * inflated. showAd fills the card's text and images from the ad and registers each view with the
 * NativeContentAdView. It then binds the ad, replaces this view's children with the card and
 * notifies the load listener. The ad is loaded elsewhere and handed in; nothing in this file calls
 * adLoadError.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.pelvolix.android.apps.commons.R;

import java.util.List;

public class GoogleNativeContentView extends BaseMonetizeView {

    public GoogleNativeContentView(Context context) {
        super(context);
        init();
    }

    public GoogleNativeContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleNativeContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GoogleNativeContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    public void showAd(NativeContentAd nativeContentAd) {
        // The cast requires the root of the inflated layout to be a NativeContentAdView; any other
        // root type throws ClassCastException here.
        NativeContentAdView adView = (NativeContentAdView) inflate(getContext(), R.layout.card_google_native_content_ad, null);
        NativeContentAdViewHolder nativeContentAdViewHolder = new NativeContentAdViewHolder(adView);

        nativeContentAdViewHolder.headlineText.setText(nativeContentAd.getHeadline());
        nativeContentAdViewHolder.bodyText.setText(nativeContentAd.getBody());
        List<NativeAd.Image> images = nativeContentAd.getImages();
        // This differs from loadFirstImageFromList: a null or empty image list passes a null URI,
        // so the main image is hidden. For example, an empty list gives null, and the view is set
        // to GONE.
        loadImageFromUrl(nativeContentAdViewHolder.adImage, images != null && !images.isEmpty() ? images.get(0).getUri() : null);
        NativeAd.Image logoImage = nativeContentAd.getLogo();
        // The null check avoids calling getUri on an absent logo. A null URI then makes
        // loadImageFromUrl hide the advertiser image.
        loadImageFromUrl(nativeContentAdViewHolder.advertiserImage, logoImage != null ? logoImage.getUri() : null);

        nativeContentAdViewHolder.callToActionText.setText(nativeContentAd.getCallToAction());
        nativeContentAdViewHolder.advertiserText.setText(nativeContentAd.getAdvertiser());

        // Each asset view is registered with the ad view before setNativeAd, so that the binding
        // below covers all of them.
        adView.setCallToActionView(nativeContentAdViewHolder.callToActionText);
        adView.setAdvertiserView(nativeContentAdViewHolder.advertiserText);
        adView.setBodyView(nativeContentAdViewHolder.bodyText);
        adView.setHeadlineView(nativeContentAdViewHolder.headlineText);
        adView.setLogoView(nativeContentAdViewHolder.advertiserImage);
        adView.setImageView(nativeContentAdViewHolder.adImage);


        // Tells the Google Mobile Ads SDK that the native ad view has been populated
        // with this native ad.
        adView.setNativeAd(nativeContentAd);

        // Dropping any earlier card means that showing a second ad leaves one card. Listeners are
        // told only after the card is attached.
        removeAllViews();
        addView(adView);
        adLoaded();
    }

    /**
     * Looks up the card's views once per inflate through ButterKnife.findById, which casts each
     * result to the type of the field it is assigned to.
     */
    private static class NativeContentAdViewHolder {

        TextView adText;
        ImageView adImage;
        TextView headlineText;
        TextView bodyText;
        TextView callToActionText;
        TextView advertiserText;
        ImageView advertiserImage;


        public NativeContentAdViewHolder(View view) {
            adText = ButterKnife.findById(view, R.id.tv_ad);
            adImage = ButterKnife.findById(view, R.id.iv_ad_image);
            headlineText = ButterKnife.findById(view, R.id.tv_ad_headline);
            bodyText = ButterKnife.findById(view, R.id.tv_ad_body);
            callToActionText = ButterKnife.findById(view, R.id.tv_call_to_action);
            advertiserText = ButterKnife.findById(view, R.id.tv_advertiser);
            advertiserImage = ButterKnife.findById(view, R.id.iv_advertiser);
        }

    }
}
