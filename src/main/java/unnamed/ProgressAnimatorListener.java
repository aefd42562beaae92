/*
 * Animator listener that passes each animated value to the activity's drawer-arrow drawable as its
 * progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jalrilix.earlybird.ui.CommentsActivity;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final CommentsActivity activity;

    public ProgressAnimatorListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator. An animator that yields any other type would throw
        // here.
        float value = (Float) animation.getAnimatedValue();
        activity.drawerArrowDrawable.setProgress(value);
    }
}
