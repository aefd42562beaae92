/*
 * Animator listener that acts when the first animation ends: it sets the text view to the explore
 * string and fades it in from transparent to opaque.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.MainActivity;

public final class TextFadeListener implements Animator.AnimatorListener {
    final MainActivity activity;
    final TextView textView;

    public TextFadeListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onAnimationStart(Animator animation) { }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Removing the listeners first keeps this handler from running again if the same animator
        // is restarted.
        animation.removeAllListeners();
        textView.setText(R.string.explore);
        // The fade takes alpha from 0 to 1 over 400 ms after a 400 ms delay, so the text is fully
        // visible 800 ms after the first animation ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, 0.0f, 1.0f);
        objectAnimator.setDuration(400);
        objectAnimator.setStartDelay(400);
        objectAnimator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) { }

    @Override
    public final void onAnimationRepeat(Animator animation) { }
}
