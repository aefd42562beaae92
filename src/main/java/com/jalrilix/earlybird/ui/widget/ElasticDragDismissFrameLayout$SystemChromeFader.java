package com.jalrilix.earlybird.ui.widget;

import android.view.Window;

import com.jalrilix.earlybird.util.ColorUtils;

/**
 * Subclasses decide what a dismiss does; this class only fades the system bars.
 */
public abstract class ElasticDragDismissFrameLayout$SystemChromeFader
        implements ElasticDragDismissFrameLayout$ElasticDragDismissListener {

    private Window window;

    public ElasticDragDismissFrameLayout$SystemChromeFader(Window window) {
        this.window = window;
    }

    @Override
    public void onDrag(float elasticOffset, float elasticOffsetPixels,
                       float progressToDismiss, float dragUnconsumed) {
        // fade out the navigation bar when dragged up, the status bar when
        // dragged down, and restore both once settled
        if (elasticOffsetPixels < 0) {
            // A negative offset means dragging up. At progress 1 the navigation bar has zero
            // alpha.
            window.setNavigationBarColor(
                    ColorUtils.modifyAlpha(
                            window.getNavigationBarColor(),
                            1f - progressToDismiss));
        } else if (elasticOffsetPixels == 0) {
            // An offset of 0 means settled or reset, so both bars return to full alpha.
            window.setStatusBarColor(
                    ColorUtils.modifyAlpha(
                            window.getStatusBarColor(),
                            1f));
            window.setNavigationBarColor(
                    ColorUtils.modifyAlpha(
                            window.getNavigationBarColor(),
                            1f));
        } else {
            window.setStatusBarColor(
                    ColorUtils.modifyAlpha(
                            window.getStatusBarColor(),
                            1f - progressToDismiss));
        }
    }

    @Override
    public abstract void onDragDismissed();
}
