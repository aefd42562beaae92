/*
 * Lets a child that scrolls vertically pull this frame past its edge. Overscroll that the child
 * cannot use is added to a running total, which moves the frame along a damped logarithmic curve
 * and, if configured, shrinks it. Once a drag is under way, scrolling back toward rest is taken by
 * the frame before the child sees it. When the nested scroll stops, listeners are told of a
 * dismissal if the total reached the dismiss distance; otherwise the frame animates back and
 * listeners get a zeroed onDrag. SystemChromeFader is a listener that fades the system bars during
 * a drag.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.util.AnimUtils;
import com.jalrilix.earlybird.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ElasticDragDismissFrameLayout extends FrameLayout {

    // configurable attribs
    private float dragFactor; // how much to actually move by
    private float maxDragFraction; // what fraction of the height must be dragged to dismiss
    private float maxDragDistance; // distance at which a drag dismisses
    private float minScale;

    // state
    private float totalDrag;
    private boolean draggingDown = false;
    private boolean draggingUp = false;
    private boolean scaleEnabled;
    private boolean inDismiss;

    private List<ElasticDragDismissListener> listeners;

    private boolean enabled = true;

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without a distance or fraction attribute the distance stays Float.MAX_VALUE: the drag
        // fraction then rounds to 0, so the frame does not move and never dismisses.
        maxDragDistance = Float.MAX_VALUE;
        // -1 marks the fraction as unset; onSizeChanged only uses a positive value.
        maxDragFraction = -1f;
        minScale = 1f;
        scaleEnabled = false;
        dragFactor = 0.8f;

        TypedArray a =
                getContext().obtainStyledAttributes(attrs,
                        R.styleable.ElasticDragDismissFrameLayout, 0, 0);

        // A distance attribute wins over a fraction; the fraction is read only when no distance is
        // given.
        if (a.hasValue(R.styleable.ElasticDragDismissFrameLayout_dragDismissDistance)) {
            maxDragDistance = a.getDimensionPixelSize(R.styleable.ElasticDragDismissFrameLayout_dragDismissDistance, 0);
        } else if (a.hasValue(R.styleable.ElasticDragDismissFrameLayout_dragDismissFraction)) {
            maxDragFraction = a.getFloat(R.styleable.ElasticDragDismissFrameLayout_dragDismissFraction, maxDragFraction);
        }

        if (a.hasValue(R.styleable.ElasticDragDismissFrameLayout_dragDismissScale)) {
            minScale = a.getFloat(R.styleable.ElasticDragDismissFrameLayout_dragDismissScale, minScale);
            // Scaling is turned on only when the scale attribute differs from 1.
            scaleEnabled = minScale != 1f;
        }

        if (a.hasValue(R.styleable.ElasticDragDismissFrameLayout_dragElasticity)) {
            dragFactor = a.getFloat(R.styleable.ElasticDragDismissFrameLayout_dragElasticity, dragFactor);
        }
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only this field changes, not the View's own enabled state. moveBy checks it, so a
        // disabled frame ignores drags while nested scroll callbacks still arrive.
        this.enabled = enabled;
    }

    public ElasticDragDismissFrameLayout(Context context) {
        this(context, null, 0, 0);
    }

    public ElasticDragDismissFrameLayout(Context context,
                                         AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ElasticDragDismissFrameLayout(Context context, AttributeSet attrs,
                                         int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target,
                                       int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, so horizontal ones never reach the handlers
        // below.
        return ((nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy,
                                  int[] consumed) {
        // Mid-drag, scrolling back toward rest is consumed here. After a pull down (draggingDown,
        // negative deltas), a positive dy undoes the drag before the child scrolls, and
        // consumed[1] tells the child it got none of that distance.
        if ((draggingDown && dy > 0) || (draggingUp && dy < 0)) {
            moveBy(dy);
            consumed[1] = dy;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        // Only the part the child could not scroll, i.e. overscroll at its edge, moves the frame.
        moveBy(dyUnconsumed);
    }

    @Override
    public void onStopNestedScroll(View child) {
        // Compares the raw scroll total, not the damped translation; the dismiss branch leaves the
        // drag state as it is.
        if (Math.abs(totalDrag) >= maxDragDistance) {
            if (listeners != null && listeners.size() > 0) {
                for (ElasticDragDismissListener l : listeners) {
                    l.onDragDismissed();
                }
            }
        } else { // settle back to natural position
            animate()
                    .translationY(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200L)
                    .setInterpolator(
                            AnimUtils.getFastOutSlowInInterpolator(getContext()))
                    .setListener(null)
                    .start();
            // Clears the direction and the total so the next gesture picks a fresh direction and
            // pivot; listeners get zeros so they can restore their state.
            totalDrag = 0;
            draggingDown = false;
            draggingUp = false;
            notifyDrag(0f, 0f, 0f, 0f);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth,
                                 int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Converts the fraction to pixels each time the size changes: a height of 1000 and a
        // fraction of 0.3 give a 300 px dismiss distance.
        if (maxDragFraction > 0f) {
            maxDragDistance = height * maxDragFraction;
        }
    }

    public void addListener(ElasticDragDismissListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not filtered, so a listener added twice is called twice.
        listeners.add(listener);
    }

    public void removeListener(ElasticDragDismissListener listener) {
        if (listeners != null && listeners.size() > 0) {
            // Removes a single occurrence of the listener.
            listeners.remove(listener);
        }
    }

    private void moveBy(int delta) {
        if (!enabled || delta == 0) return;
        totalDrag += delta;

        // track the direction & set the pivotY
        if (delta < 0 && !draggingDown && !draggingUp) {
            draggingDown = true;
            if (scaleEnabled) setPivotY(getHeight());
        } else if (delta > 0 && !draggingUp && !draggingDown) {
            draggingUp = true;
            if (scaleEnabled) setPivotY(0f);
        }
        // how far have we dragged relative to the distance to perform a dismiss
        // (0–1 where 1 = dismiss distance). Decreasing logarithmically as we approach the limit
        float dragFraction = (float) Math.log10(1 + (Math.abs(totalDrag) /
                maxDragDistance));

        // calculate the desired translation given the drag fraction
        float dragTo = dragFraction * maxDragDistance * dragFactor;

        // With a distance of 300 and dragFactor 0.8, a total of -300 gives dragFraction log10(2) ≈
        // 0.301 and a translation of about 72 px. dragFraction reaches 1 only at nine times the
        // distance. For a pull up the value is negated so the frame moves up.
        if (draggingUp) {
            // as we use the absolute magnitude when calculating the drag
            // fraction, need to re-apply the drag direction
            dragTo *= -1;
        }
        setTranslationY(dragTo);

        if (scaleEnabled) {
            // With minScale 0.9 and dragFraction 0.301 the scale comes to about 0.97.
            final float scale
                    = 1 - ((1 - minScale) * dragFraction);
            setScaleX(scale);
            setScaleY(scale);
        }

        // if we've reversed direction and gone past the settle point then
        // reset the gesture
        if ((draggingDown && totalDrag >= 0)
                || (draggingUp && totalDrag <= 0)) {
            // Once the total crosses back past zero, everything snaps to rest in this same call,
            // and listeners receive zeros below.
            totalDrag = dragTo = dragFraction = 0;
            draggingDown = draggingUp = false;
            setTranslationY(0f);
            setScaleX(1f);
            setScaleY(1f);
        }
        // progressToDismiss is the raw total divided by the distance, capped at 1; for example 150
        // of 300 gives 0.5. The last argument is the signed raw total.
        notifyDrag(dragFraction, dragTo,
                Math.min(1f, Math.abs(totalDrag) / maxDragDistance),
                totalDrag);
    }

    private void notifyDrag(float fraction, float dragTo,
                            float progressToDismiss, float dragUnconsumed) {
        // Listeners are called in the order they were added.
        if (listeners != null && listeners.size() > 0) {
            for (ElasticDragDismissListener l : listeners) {
                l.onDrag(fraction, dragTo, progressToDismiss, dragUnconsumed);
            }
        }
    }

    /**
     * onDrag receives the damped fraction, the translation in pixels, the progress toward
     * dismissal and the signed raw total, in that order. onDragDismissed is called on release once
     * the total has reached the distance.
     */
    public interface ElasticDragDismissListener {
        void onDrag(float elasticOffset, float elasticOffsetPixels,
                    float progressToDismiss, float dragUnconsumed);

        void onDragDismissed();
    }

    /**
     * Subclasses supply onDragDismissed; onDrag here only changes the window's bar colors.
     */
    public static abstract class SystemChromeFader
            implements ElasticDragDismissListener {

        private Window window;

        public SystemChromeFader(Window window) {
            this.window = window;
        }

        @Override
        public void onDrag(float elasticOffset, float elasticOffsetPixels,
                           float progressToDismiss, float dragUnconsumed) {
            // fade out the navigation bar when dragged up, the status bar when
            // dragged down, and restore both once settled
            if (elasticOffsetPixels < 0) {
                // Negative pixels mean a pull up: the navigation bar color gets alpha 1 - progress
                // through ColorUtils.modifyAlpha, for example 0.6 at 40% progress.
                window.setNavigationBarColor(
                        ColorUtils.modifyAlpha(
                                window.getNavigationBarColor(),
                                1f - progressToDismiss));
            } else if (elasticOffsetPixels == 0) {
                // At rest, both bars are set back to full alpha.
                window.setStatusBarColor(
                        ColorUtils.modifyAlpha(
                                window.getStatusBarColor(),
                                1f));
                window.setNavigationBarColor(
                        ColorUtils.modifyAlpha(
                                window.getNavigationBarColor(),
                                1f));
            } else {
                // Positive pixels mean a pull down, and the status bar is treated the same way.
                window.setStatusBarColor(
                        ColorUtils.modifyAlpha(
                                window.getStatusBarColor(),
                                1f - progressToDismiss));
            }
        }

        @Override
        public abstract void onDragDismissed();
    }
}
