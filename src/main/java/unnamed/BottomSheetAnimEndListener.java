/*
 * Runs when a bottom-sheet animation ends. If the listener was built with dismissOnEnd, it first
 * dismisses the sheet. In every case it then lets the sheet handle the end of the animation and
 * dispatches a final position change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalrilix.earlybird.ui.widget.BottomSheet;

/** A listener which gets triggered when an animation of the bottom sheet has ended. */
public final class BottomSheetAnimEndListener extends AnimatorListenerAdapter {

    final BottomSheet bottomSheet;
    final boolean dismissOnEnd;

    public BottomSheetAnimEndListener(BottomSheet bottomSheet, boolean dismissOnEnd) {
        this.bottomSheet = bottomSheet;
        this.dismissOnEnd = dismissOnEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // dismissOnEnd decides whether this animation closes the sheet or only moves it.
        if (this.dismissOnEnd) {
            BottomSheet.dismiss(this.bottomSheet);
        }
        BottomSheet.handleAnimationEnd(this.bottomSheet);
        BottomSheet.dispatchPositionChanged(this.bottomSheet);
    }
}
