/*
 * Draws one filled circle in the given colour that grows from the centre to half the shorter side
 * while fading out. startRipple drives progress from 0 to 1 through a ValueAnimator and redraws on
 * each frame; cancel stops it and clears the circle.
 */
package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A ripple that grows from the centre and fades, a given number of times, to draw the eye.
 */
public class RippleCustomDrawable extends Drawable {

    private static final long RIPPLE_DURATION_MILLIS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The colour's own alpha, kept so draw can scale it by the drawable alpha and by the fade.
     */
    private final int alpha;
    private int drawableAlpha = 255;
    private ValueAnimator animator;
    private float progress;

    public RippleCustomDrawable(int color) {
        paint.setColor(color);
        alpha = paint.getAlpha();
    }

    public void startRipple(int times) {
        cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION_MILLIS);
        // The repeat count is one less than the runs wanted: times 3 gives 2 repeats, three
        // ripples; 0 or less still plays once.
        animator.setRepeatCount(Math.max(0, times - 1));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn when idle or at progress 0, where the circle would have no radius.
        if (animator == null || progress == 0) {
            return;
        }
        Rect bounds = getBounds();
        float maxRadius = Math.min(bounds.width(), bounds.height()) / 2f;
        // Alpha multiplies colour, drawable and fade: colour alpha 255, drawable alpha 255 and
        // progress 0.25 give 191.
        paint.setAlpha(Math.round(alpha * drawableAlpha / 255f * (1 - progress)));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), maxRadius * progress, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        drawableAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
