/*
 * An ImageView with a custom pinned drawable state, which state-list drawables or selectors can
 * react to. It also has a vertical offset, exposed as an animatable Property and applied as
 * translationY. Both setters act only when the value actually changes.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.widget.ImageView;

import com.jalrilix.earlybird.R;

import unnamed.OffsetProperty;

/**
 * A hero image that can be pinned under the toolbar and moved by an offset as the page scrolls.
 */
public class AspectRatioScrimageView extends ImageView {
    /**
     * A Property for animators that drive setOffset.
     */
    public static final Property<AspectRatioScrimageView, Float> OFFSET = new OffsetProperty("offset");
    private static final int[] STATE_PINNED = {R.attr.state_pinned};
    private boolean pinned;
    private float offset;

    public AspectRatioScrimageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinned(boolean isPinned) {
        if (pinned != isPinned) {
            pinned = isPinned;
            // Rebuilds the drawable state so onCreateDrawableState adds or drops the pinned state.
            refreshDrawableState();
        }
    }

    public boolean isPinned() {
        return pinned;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        if (this.offset != offset) {
            this.offset = offset;
            // The offset moves only the drawn position through translationY, not the layout
            // position.
            setTranslationY(offset);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot, which mergeDrawableStates fills with the pinned state when it
        // applies.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (pinned) mergeDrawableStates(drawableState, STATE_PINNED);
        return drawableState;
    }
}
