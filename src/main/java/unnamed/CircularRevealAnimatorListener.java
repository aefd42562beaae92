/*
 * Drives a two-step reveal once an animator starts. It posts two delayed runnables on the
 * fragment's handler: CircularRevealRunnable reveals the view in a circle, and RemoveViewRunnable
 * detaches the overlay from its container shortly afterwards. Both runnables read the state they
 * need from this listener's fields.
 */
package unnamed;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.ui.MainFragment;

public final class CircularRevealAnimatorListener implements Animator.AnimatorListener {
        final MainFragment fragment;
        final View view;
        final Point point;
        final ViewGroup container;
        final View overlay;

        /**
         * screenSize is stored as point and sets the reveal centre. rootView is stored as
         * container, and v is stored as overlay, which RemoveViewRunnable later removes from
         * container.
         */
        public CircularRevealAnimatorListener(MainFragment fragment, View view, Point screenSize, ViewGroup rootView, View v) {
            this.fragment = fragment;
            this.view = view;
            this.point = screenSize;
            this.container = rootView;
            this.overlay = v;
        }

        @TargetApi(21)
        @Override
        public final void onAnimationStart(Animator animation) {
            // The radius must reach the view's far edge, so the larger side is taken. For a 1080
            // by 1920 view the radius is 1920.
            final int endRadius = Math.max(view.getWidth(), view.getHeight());

            // The reveal starts 340 ms after the triggering animator starts, not when it ends. For
            // this reason the end, cancel and repeat callbacks below do nothing.
            fragment.handler.postDelayed(new CircularRevealRunnable(this, endRadius), 340);
            // The overlay is removed 60 ms after the reveal is posted. By then the 400 ms reveal
            // has begun drawing the view above it.
            fragment.handler.postDelayed(new RemoveViewRunnable(this), 400);
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
        }

        @Override
        public final void onAnimationRepeat(Animator animation) {
        }
    }
