/*
 * Loads a single Facebook native ad and renders it into an inflated card. loadAd replaces the held
 * NativeAd with a new one for the given unit id and requests it. The listener ignores callbacks
 * from any other ad object, so a load that finishes after a newer loadAd call is dropped. On
 * success, showAd fills the card from the ad and replaces all of this view's children with the
 * card and an AdChoices badge. It then registers the card for interaction, and only after that are
 * listeners told.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.pelvolix.android.apps.commons.R;

public class FacebookNativeView extends BaseMonetizeView {

    private NativeAd facebookNativeAd;

    public FacebookNativeView(Context context) {
        super(context);
        init();
    }

    public FacebookNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FacebookNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FacebookNativeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    public void loadAd(String query, String facebookUnitId) {
        // Instantiate a NativeAd object.
        facebookNativeAd = new NativeAd(getContext(), facebookUnitId);
        // The listener must be attached before loadAd is called below, or the result callbacks
        // would have nowhere to go.
        facebookNativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // This is an identity check against the current field. A callback for an ad from
                // an earlier loadAd call fails the check and is ignored.
                if (ad == facebookNativeAd) {
                    adLoadError();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (ad == facebookNativeAd) {
                    // showAd runs before adLoaded so that the listener receives a view that
                    // already holds the card.
                    showAd();
                    adLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
        });

        // Request an ad
        facebookNativeAd.loadAd();
    }



    /**
     * Reads the facebookNativeAd field, so it is only meaningful after that ad has reported
     * onAdLoaded.
     */
    private void showAd() {
        View view = inflate(getContext(), R.layout.card_facebook_native, null);
        FacebookNativeAdViewHolder holder = new FacebookNativeAdViewHolder(view);

        // Set the Text.
        String titleForAd = facebookNativeAd.getAdTitle();
        NativeAd.Image iconForAd = facebookNativeAd.getAdIcon();
        String titleForAdButton = facebookNativeAd.getAdCallToAction();
        String subtitle = facebookNativeAd.getAdSubtitle();
        // The SDK downloads the icon into the ImageView itself, unlike the Picasso helpers in the
        // base class.
        NativeAd.downloadAndDisplayImage(iconForAd, holder.adImage);
        holder.headlineText.setText(titleForAd);
        // An empty subtitle, or the literal text "null" in any letter case, clears the body. For
        // example, "NULL" gives null text, while "Free trial" is shown as it is.
        holder.bodyText.setText(!TextUtils.isEmpty(subtitle) && !"null".equalsIgnoreCase(subtitle) ? subtitle : null);
        holder.callToActionText.setText(titleForAdButton);

        // Dropping any earlier card and badge means that repeated loads leave exactly one card
        // with one badge.
        removeAllViews();
        addView(view);
        // The badge is added after the card, so the FrameLayout draws it on top of the card.
        addAdChoicesView();

        // Registration comes after the card is attached, so that clicks on the card are handled by
        // the ad.
        facebookNativeAd.registerViewForInteraction(view);

    }

    private void addAdChoicesView() {
        AdChoicesView adChociesView = new AdChoicesView(getContext(), facebookNativeAd);
        addView(adChociesView);
        // addView without params gives the badge FrameLayout's default params, so this cast holds.
        // Setting the gravity to RIGHT pins the badge to the right edge of the card.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adChociesView.getLayoutParams();
        params.gravity = Gravity.RIGHT;
    }

    /**
     * Looks up the card's views by id once per inflate. showAd fills adImage, headlineText,
     * bodyText and callToActionText.
     */
    private static class FacebookNativeAdViewHolder {

        TextView adText;
        ImageView adImage;
        TextView headlineText;
        TextView bodyText;
        TextView callToActionText;
        TextView advertiserText;
        ImageView advertiserImage;


        public FacebookNativeAdViewHolder(View view) {
            adText = (TextView) view.findViewById(R.id.tv_ad);
            adImage = (ImageView) view.findViewById(R.id.iv_ad_image);
            headlineText = (TextView) view.findViewById(R.id.tv_ad_headline);
            bodyText = (TextView) view.findViewById(R.id.tv_ad_body);
            callToActionText = (TextView) view.findViewById(R.id.tv_call_to_action);
            advertiserText = (TextView) view.findViewById(R.id.tv_advertiser);
            advertiserImage = (ImageView) view.findViewById(R.id.iv_advertiser);
        }

    }
}
