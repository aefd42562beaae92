/*
 * Animator update hook that copies each animated float into the activity's drawer arrow drawable
 * as its progress, so the icon moves in step with the animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.jalrilix.earlybird.ui.MainActivity;

/**
 * Hamburger icon sliding animation
 */
public final class DrawerProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final MainActivity activity;

    public DrawerProgressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects an animator that produces floats, as ValueAnimator.ofFloat does; an int
        // animator would throw ClassCastException here.
        float offset = (float) animation.getAnimatedValue();
        activity.drawerArrowDrawable.setProgress(offset);
    }
}
