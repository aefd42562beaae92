/*
 * Ends the detail exit sequence once FabExitAnimatorAdapter's slide-out finishes, clearing the
 * fragment's animating flag and calling onBackPressed on the host activity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;

final class FabExitEndListener extends AnimatorListenerAdapter {
        final FabExitAnimatorAdapter owner;

        FabExitEndListener(FabExitAnimatorAdapter owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            TutorialDetailFragment.getHostActivity(owner.fragment).getActionBarToolbar();
            // The flag is cleared before back navigation, so the fragment is no longer marked as
            // animating while it is torn down.
            owner.fragment.animating = false;
            TutorialDetailFragment.getHostActivity(owner.fragment).onBackPressed();
        }
    }
