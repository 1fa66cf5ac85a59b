/*
 * Draws a card background as a translucent dark shadow shifted down and grown by half the shadow
 * size, with the card in the given colour on top. onBoundsChange computes both rectangles inside
 * the maxShadowSize margin that getPadding reports, and draw only paints them.
 */
package com.pelvolix.android.apps.commons.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle of the given colour over a soft shadow that falls
 * below it. Sizes are in pixels; the shadow takes maxShadowSize of padding.
 */
public class RoundRectDrawableWithShadow extends Drawable {

    private static final int SHADOW_COLOR = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float shadowSize;
    private final float maxShadowSize;
    private final RectF cardBounds = new RectF();
    private final RectF shadowBounds = new RectF();

    public RoundRectDrawableWithShadow(Resources resources, int color, float radius, float shadowSize,
                                       float maxShadowSize) {
        this.radius = radius;
        this.shadowSize = shadowSize;
        this.maxShadowSize = Math.max(shadowSize, maxShadowSize);
        paint.setColor(color);
        shadowPaint.setColor(SHADOW_COLOR);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Rounded up so the whole-pixel padding is at least the margin: 4.5 gives 5.
        int inset = (int) Math.ceil(maxShadowSize);
        padding.set(inset, inset, inset, inset);
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Example: bounds (0, 0, 100, 60), shadowSize 4, maxShadowSize 6 give card (6, 6, 94, 54);
        // shifting down 2 and growing by 2 gives shadow (4, 6, 96, 58), showing 2 px at the sides,
        // 4 px below, none above.
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize);
        shadowBounds.set(cardBounds);
        shadowBounds.offset(0, shadowSize / 2);
        shadowBounds.inset(-shadowSize / 2, -shadowSize / 2);
    }

    @Override
    public void draw(Canvas canvas) {
        // Shadow first so the card covers it; its radius grows by the same half shadow size as its
        // edges.
        canvas.drawRoundRect(shadowBounds, radius + shadowSize / 2, radius + shadowSize / 2, shadowPaint);
        canvas.drawRoundRect(cardBounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Scales the shadow's own alpha rather than replacing it: 255 keeps it, 0 hides it.
        shadowPaint.setAlpha(alpha * Color.alpha(SHADOW_COLOR) / 255);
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
