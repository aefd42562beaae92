package com.jalrilix.earlybird.ui.widget;

/**
 * Receives per-step drag progress and the final dismiss from ElasticDragDismissFrameLayout.
 */
public interface ElasticDragDismissFrameLayout$ElasticDragDismissListener {
    void onDrag(float elasticOffset, float elasticOffsetPixels,
                float progressToDismiss, float dragUnconsumed);

    void onDragDismissed();
}
