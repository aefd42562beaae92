package unnamed;

import android.animation.ValueAnimator;

import com.jalrilix.earlybird.ui.widget.BottomSheet;

/** A listener which gets triggered when an animator's values have updated. */
public final class BottomSheetAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final BottomSheet bottomSheet;

    public BottomSheetAnimUpdateListener(BottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    /**
     * Runs on every animation frame, so position listeners follow the sheet during animated moves.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        BottomSheet.dispatchPositionChanged(this.bottomSheet);
    }
}
