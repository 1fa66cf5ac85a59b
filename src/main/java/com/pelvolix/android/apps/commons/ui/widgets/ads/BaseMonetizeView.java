/*
 * Abstract FrameLayout base for the ad widgets below: subclasses build or inflate their ad
 * content, then call adLoaded or adLoadError to notify whichever listener of each kind was last
 * set. The image helpers either hide an ImageView when there is no usable URI, or show it and let
 * Picasso fetch the image into it asynchronously. The empty onResume, onPause and onDestroy hooks
 * give a host one set of lifecycle calls to forward to any subclass, and each subclass overrides
 * only what it needs.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.NativeAd;
import com.squareup.picasso.Picasso;

import java.util.List;

public abstract class BaseMonetizeView extends FrameLayout {

    /**
     * Only one listener of each kind is held, so setting a new one replaces the old one, and
     * setting null turns that callback off.
     */
    private AdLoadedListener loadListener;
    private AddErrorListener errorListener;

    public BaseMonetizeView(Context context) {
        super(context);
        init();
    }

    public BaseMonetizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseMonetizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseMonetizeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

    }

    public void setLoadListener(AdLoadedListener listener) {
        loadListener = listener;
    }
    public void setErrorListener(AddErrorListener listener) {
        errorListener = listener;
    }




    /**
     * These are no-op defaults, so calling a lifecycle hook on a subclass that holds no ad
     * resources is harmless.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}


    /**
     * Passes this view itself, so the receiver gets the container that now holds the rendered ad.
     */
    protected void adLoaded() {
        if (loadListener != null) {
            loadListener.adLoaded(this);
        }
    }

    protected void adLoadError() {
        if (errorListener != null) {
            errorListener.adLoadError();
        }
    }

    /**
     * Only the first image is used. A null or empty list leaves the ImageView exactly as it was,
     * whereas loadImageFromUrl hides it.
     */
    protected void loadFirstImageFromList(ImageView imageView, List<NativeAd.Image> images) {
        if (images != null && !images.isEmpty()) {
            loadImageFromUrl(imageView, images.get(0).getUri());
        }
    }

    protected void loadImageFromUrl(ImageView imageView, Uri uri) {
        // A null URI, or one whose string form is empty, hides the view with GONE so that it takes
        // no layout space.
        if (uri != null && !TextUtils.isEmpty(uri.toString())) {
            imageView.setVisibility(View.VISIBLE);
            Picasso.with(getContext())
                    .load(uri)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public interface AdLoadedListener {
        void adLoaded(View adView);
    }

    public interface AddErrorListener {
        void adLoadError();
    }
}
