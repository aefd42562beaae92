/*
 * Runs on the fragment's handler after the delay that CircularRevealAnimatorListener chose. All
 * views, sizes and the page background come from that listener.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;

import com.jalrilix.earlybird.ui.MainFragment;

/**
 * Shows the view and the host's card stack with the page background, then reveals the view in a
 * circle.
 */
final class CircularRevealRunnable implements Runnable {
        final CircularRevealAnimatorListener owner;
        final int endRadius;

        CircularRevealRunnable(CircularRevealAnimatorListener owner, int endRadius) {
            this.owner = owner;
            this.endRadius = endRadius;
        }

        @Override
        public final void run() {
            // The view is made visible before the reveal starts. createCircularReveal animates
            // only the clip, not visibility.
            owner.view.setVisibility(View.VISIBLE);
            owner.view.setBackground(owner.fragment.pageBackground);

            MainFragment.getHostActivity(owner.fragment).cardsAdapterView.setVisibility(View.VISIBLE);
            MainFragment.getHostActivity(owner.fragment).cardsAdapterView.setBackground(owner.fragment.pageBackground);

            // The reveal is centred on the middle of the stored screen size and grows from radius
            // 0 to endRadius. On a 1080 by 1920 screen the centre is (540, 960).
            Animator animator = ViewAnimationUtils.createCircularReveal(owner.view, owner.point.x / 2, owner.point.y / 2, 0, endRadius);
            animator.setDuration(400);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }
    }
