package com.jalrilix.earlybird.ui.widget;

import android.view.View;

/**
 * Remembers where a view that is dragged sits, so a new layout pass puts it back there.
 */
public class ViewOffsetHelper {
    private final View view;
    private int layoutTop;
    private int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Call after a layout pass: the view's laid-out top becomes the base of its offset. */
    public void onViewLayout() {
        layoutTop = view.getTop();
        view.offsetTopAndBottom(offsetTop);
    }

    /** Call after the view was moved by other means: its current position is kept as its offset. */
    public void resyncOffsets() {
        offsetTop = view.getTop() - layoutTop;
    }
}
