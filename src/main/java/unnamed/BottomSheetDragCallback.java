/*
 * Tells a ViewDragHelper how a BottomSheet's sheet view may be dragged. Only that view is
 * captured, it moves only vertically between the expanded and dismiss offsets, and on release it
 * settles at one of those two ends. Every position change resyncs the sheet's offset helper and
 * dispatches the new position. The sheet is dismissed once dragging goes idle at the dismiss
 * offset.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.jalrilix.earlybird.ui.widget.BottomSheet;

/** A drag callback for the content container of a bottom sheet. */
public final class BottomSheetDragCallback extends ViewDragHelper.Callback {

    final BottomSheet bottomSheet;

    public BottomSheetDragCallback(BottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return child == BottomSheet.getSheet(this.bottomSheet);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Clamps top to the range from expanded to dismiss. For example, with expanded 100 and
        // dismiss 900, a drag to 50 stays at 100 and a drag to 1000 stops at 900.
        return Math.min(Math.max(top, BottomSheet.getExpandedOffset(this.bottomSheet)), BottomSheet.getDismissOffset(this.bottomSheet));
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the current left edge keeps horizontal drags from moving the sheet.
        return BottomSheet.getSheet(this.bottomSheet).getLeft();
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return BottomSheet.getDismissOffset(this.bottomSheet) - BottomSheet.getExpandedOffset(this.bottomSheet);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        BottomSheet.getSheetOffsetHelper(this.bottomSheet).resyncOffsets();
        BottomSheet.dispatchPositionChanged(this.bottomSheet);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Only a downward fling at least as fast as the minimum fling velocity dismisses the
        // sheet. Slower releases and any upward motion settle back to the expanded offset.
        if (yvel >= BottomSheet.getMinFlingVelocity(this.bottomSheet)) {
            BottomSheet.getDragHelper(this.bottomSheet).settleCapturedViewAt(BottomSheet.getSheet(this.bottomSheet).getLeft(), BottomSheet.getDismissOffset(this.bottomSheet));
        } else {
            BottomSheet.getDragHelper(this.bottomSheet).settleCapturedViewAt(BottomSheet.getSheet(this.bottomSheet).getLeft(), BottomSheet.getExpandedOffset(this.bottomSheet));
        }
        ViewCompat.postInvalidateOnAnimation(this.bottomSheet);
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_IDLE && BottomSheet.getSheet(this.bottomSheet).getTop() == BottomSheet.getDismissOffset(this.bottomSheet)) {
            BottomSheet.dismiss(this.bottomSheet);
        }
    }
}
