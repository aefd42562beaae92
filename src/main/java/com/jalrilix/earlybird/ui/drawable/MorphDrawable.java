/*
 * Draws its bounds as one anti-aliased rounded rectangle in a single paint. It exposes color and
 * radius as animatable Property objects, and every setter invalidates so running animations
 * redraw.
 */
package com.jalrilix.earlybird.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Property;

import unnamed.ColorProperty;
import unnamed.CornerRadiusProperty;

/**
 * A filled rounded rectangle whose color and corner radius can be animated, so a shape can morph
 * into another.
 */
public class MorphDrawable extends Drawable {
    /**
     * Property objects for animators such as ObjectAnimator, which drive the radius and color
     * setters below.
     */
    public static final Property<MorphDrawable, Float> CORNER_RADIUS = new CornerRadiusProperty("cornerRadius");
    public static final Property<MorphDrawable, Integer> COLOR = new ColorProperty("color");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;

    public MorphDrawable(int color, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint.setColor(color);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        // The paint color carries its own alpha, so this overwrites any value an earlier setAlpha
        // applied.
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // A fresh RectF is made from the current bounds on each draw, with the same radius on both
        // axes.
        canvas.drawRoundRect(new RectF(getBounds()), cornerRadius, cornerRadius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        // Gives the view system the same rounded shape for elevation shadows and outline clipping.
        outline.setRoundRect(getBounds(), cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only a paint alpha of exactly 255 reports OPAQUE; 254, or even 0, reports TRANSLUCENT.
        return paint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
