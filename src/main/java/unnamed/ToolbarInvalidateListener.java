/*
 * Animator update hook that, on each animation frame, asks the toolbar, the tab layout and the
 * toolbar shadow to redraw, skipping any of them that is null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.view.ViewCompat;

import com.jalrilix.earlybird.ui.MainActivity;

public final class ToolbarInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public ToolbarInvalidateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (activity.actionBarToolbar != null) {
            // postInvalidateOnAnimation schedules the redraw for the next display frame instead of
            // redrawing at once.
            ViewCompat.postInvalidateOnAnimation(activity.actionBarToolbar);
        }
        if (activity.tabLayout != null) {
            ViewCompat.postInvalidateOnAnimation(activity.tabLayout);
        }
        if (activity.toolbarShadow != null) {
            ViewCompat.postInvalidateOnAnimation(activity.toolbarShadow);
        }
    }
}
