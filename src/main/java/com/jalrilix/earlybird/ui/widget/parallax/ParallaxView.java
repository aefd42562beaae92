package com.jalrilix.earlybird.ui.widget.parallax;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view that ParallaxScrollView moves and fades as it scrolls. The view is held weakly, so a
 * removed view is simply skipped.
 */
public class ParallaxView {
    private final WeakReference<View> view;
    private float offset;
    private float alpha = 1f;

    public ParallaxView(View view) {
        this.view = new WeakReference<>(view);
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setAlpha(float alpha) {
        this.alpha = Math.max(0f, Math.min(1f, alpha));
    }

    /**
     * Applies the offset and alpha set since the last call.
     */
    public void animateNow() {
        View v = view.get();
        if (v != null) {
            v.setTranslationY(offset);
            v.setAlpha(alpha);
        }
    }
}
