/*
 * Shows a favourite icon that is tinted one of two colours and can play an animation when tapped.
 * setIsFavorite picks the colour from two colour resource ids, which are the defaults set in the
 * constructor or the ones given to setCustomColors. The view's own click handler is installed once
 * in init. The public setOnClickListener only stores the caller's listener, and the internal
 * handler calls it and then starts the animation chosen with setAnim.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.pelvolix.android.apps.commons.R;

public class FavoriteAnimatedView extends ImageView {

    /**
     * Marks that no click animation is set; any other value is treated as an animation resource id
     * and loaded with AnimationUtils.loadAnimation.
     */
    private static final int NO_ANIM = -1;
    private OnClickListener listener;
    private int currentAnim = NO_ANIM;
    private int colorFavoriteOn;
    private int colorFavoriteOff;

    public FavoriteAnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // These hold colour resource ids, not colour values; they are resolved only inside
        // setIsFavorite, so setCustomColors affects the icon only from the next setIsFavorite
        // call.
        colorFavoriteOn = R.color.favorite_on;
        colorFavoriteOff = R.color.favorite_off;

        init();
    }

    public FavoriteAnimatedView(Context context) {
        this(context, null);
    }

    public FavoriteAnimatedView(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setIsFavorite(boolean isFavorite) {
        int color = getResources().getColor(
                isFavorite ? colorFavoriteOn : colorFavoriteOff);
        Drawable drawable =
                getResources().getDrawable(R.drawable.ic_favorite_24dp);
        // Wrapping lets DrawableCompat apply a tint on every API level, and mutate gives this
        // drawable its own state so the tint does not spread to other users of the same icon
        // resource.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable.mutate(), color);
        setImageDrawable(drawable);
    }

    private void init() {
        // The superclass setter is called directly because the overridden setOnClickListener below
        // no longer reaches it, so this wrapper stays installed for the life of the view.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(FavoriteAnimatedView.this);
                    // The animation starts only after the caller's listener has run, and it never
                    // plays when no listener is set, even if setAnim was called.
                    if (currentAnim != NO_ANIM) {
                        Animation anim =
                                AnimationUtils.loadAnimation(getContext(), currentAnim);
                        FavoriteAnimatedView.this.startAnimation(anim);
                    }
                }
            }
        });
    }

    public void setAnim(int resId) {
        currentAnim = resId;
    }

    public void setCustomColors(int resOn, int resOff) {
        colorFavoriteOn = resOn;
        colorFavoriteOff = resOff;
    }

    /**
     * Replaces only the stored listener, so the internal handler stays in place; passing null
     * turns off both the callback and the animation.
     */
    @Override public final void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
