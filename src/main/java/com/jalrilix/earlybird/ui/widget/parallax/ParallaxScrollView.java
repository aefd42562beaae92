/*
 * Scrolls its content normally while shifting, and optionally fading, the first few children of
 * its single child layout at slower rates. The factors are read from XML attributes in init,
 * onFinishInflate picks the children to move, and onScrollChanged recomputes each item's offset
 * and alpha from the scroll position, then asks it to animate.
 */
package com.jalrilix.earlybird.ui.widget.parallax;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.jalrilix.earlybird.R;

import java.util.ArrayList;

/**
 * ScrollView that moves and fades the first children of its content with a parallax effect.
 */
public class ParallaxScrollView extends ScrollView {
    private ArrayList<ParallaxView> parallaxItems;
    private int parallaxCount;
    private float factorStep;
    private float initialFactor;
    private float alphaFactor;

    public ParallaxScrollView(Context context) {
        super(context);
        parallaxCount = 1;
        initialFactor = 1.9f;
        factorStep = 1.9f;
        alphaFactor = -1;
        parallaxItems = new ArrayList<>();
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parallaxCount = 1;
        initialFactor = 1.9f;
        factorStep = 1.9f;
        alphaFactor = -1;
        parallaxItems = new ArrayList<>();
        init(context, attrs);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parallaxCount = 1;
        initialFactor = 1.9f;
        factorStep = 1.9f;
        alphaFactor = -1;
        parallaxItems = new ArrayList<>();
        init(context, attrs);
    }

    /**
     * Runs only from the two constructors that receive an AttributeSet; the single-argument
     * constructor keeps the hard-coded values.
     */
    protected void init(Context context, AttributeSet attrs) {
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ParallaxScroll);
        // The defaults match those set in the constructors.
        initialFactor = styledAttrs.getFloat(R.styleable.ParallaxScroll_parallax_factor, 1.9f);
        alphaFactor = styledAttrs.getFloat(R.styleable.ParallaxScroll_alpha_factor, -1);
        factorStep = styledAttrs.getFloat(R.styleable.ParallaxScroll_inner_parallax_factor, 1.9f);
        parallaxCount = styledAttrs.getInt(R.styleable.ParallaxScroll_parallax_views_num, 1);
        styledAttrs.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only direct children of the first child are used, and only if that child is a ViewGroup.
        // The count is capped, so parallax_views_num 3 with two children makes two items.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {

            ViewGroup root = (ViewGroup) getChildAt(0);
            int count = Math.min(parallaxCount, root.getChildCount());
            for (int i = 0; i < count; ++i) {
                parallaxItems.add(new ScrollViewParallaxItem(this, root.getChildAt(i)));
            }
        }
    }

    public class ScrollViewParallaxItem extends ParallaxView {
        final ParallaxScrollView scrollView;

        public ScrollViewParallaxItem(ParallaxScrollView scrollView, View view) {
            super(view);
            this.scrollView = scrollView;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each item divides the scroll offset by its own factor, which grows geometrically: with
        // the 1.9 values and t = 190, the first child gets offset 100 and the second 190 / 3.61,
        // about 52.6.
        float cfact = initialFactor;
        float alphaPerc = alphaFactor;
        for (ParallaxView i : parallaxItems) {

            i.setOffset(t / cfact);
            cfact = cfact * factorStep;
            // -1 disables fading
            if (alphaPerc != -1) {
                // Alpha is 1 at or above the top, otherwise 100 / (t * alphaPerc); with
                // alpha_factor 2 and t = 100 the first item gets 0.5, then alphaPerc becomes 1 and
                // the second gets 1.
                i.setAlpha(t <= 0 ? 1 : (float) 100 / (t * alphaPerc));
                alphaPerc = alphaPerc / alphaFactor;
            }
            i.animateNow();
        }
    }
}
