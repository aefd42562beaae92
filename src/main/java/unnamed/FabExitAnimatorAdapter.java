/*
 * Runs the second stage of the detail page's exit animation. When the first animator ends, the
 * root view slides by its own height, fades out and shrinks. FabExitEndListener then clears the
 * fragment's animating flag and triggers back navigation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.AccelerateInterpolator;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;

public final class FabExitAnimatorAdapter extends AnimatorListenerAdapter {
        final TutorialDetailFragment fragment;
        /**
         * 1 moves the view down; any other value moves it up.
         */
        final int transitionDirection;

        public FabExitAnimatorAdapter(TutorialDetailFragment fragment, int transitionDirection) {
            this.fragment = fragment;
            this.transitionDirection = transitionDirection;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            float originalY = TutorialDetailFragment.getRootView(fragment).getY();
            // Example: with y = 200 and height = 800, direction 1 targets y = 1000, and any other
            // direction targets y = -600.
            float translateAmount = transitionDirection == 1 ?
                    originalY + TutorialDetailFragment.getRootView(fragment).getHeight() :
                    originalY - TutorialDetailFragment.getRootView(fragment).getHeight();
            // A ViewPropertyAnimator starts by itself on the next frame, so no start() call is
            // needed. The x value is reset to the current x, so only y changes position.
            TutorialDetailFragment.getRootView(fragment).animate()
                    .setDuration(150)
                    .setInterpolator(new AccelerateInterpolator())
                    .x(TutorialDetailFragment.getRootView(fragment).getX())
                    .y(translateAmount)
                    .alpha(0)
                    .scaleYBy(-0.3f)
                    .scaleXBy(-0.1f)
                    .setListener(new FabExitEndListener(this));
        }
    }
