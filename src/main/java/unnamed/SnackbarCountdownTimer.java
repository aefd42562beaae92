/*
 * Countdown that shows a "slow down" snackbar once a second while a back-off period runs. It keeps
 * the remaining time in the activity's static throttle state and clears that state when the period
 * ends.
 */
package unnamed;

import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.jalrilix.earlybird.ui.BaseActivity;

public final class SnackbarCountdownTimer extends CountDownTimer {
    private final BaseActivity activity;
    private final View view;

    public SnackbarCountdownTimer(BaseActivity activity, long millisInFuture, View rootView) {
        super(millisInFuture, 1000);
        this.activity = activity;
        this.view = rootView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 4500 ms left shows "wait 4 seconds".
        String message = "Slow down, wait " + millisUntilFinished / 1000 +
                " seconds";

        // Reuses the activity's snackbar while it is on screen and otherwise makes a new one on
        // the root view. Either way its duration is the time left, so it hides about when the
        // countdown ends.
        if (BaseActivity.getSnackbar(activity) != null && BaseActivity.getSnackbar(activity).isShown()) {
            BaseActivity.getSnackbar(activity).setText(message);
            BaseActivity.getSnackbar(activity).setDuration((int) millisUntilFinished);
            BaseActivity.getSnackbar(activity).show();
        } else {
            BaseActivity.setSnackbar(activity, Snackbar.make(view, message, (int) millisUntilFinished));
            BaseActivity.getSnackbar(activity).show();
        }

        // Stores the remaining time in the static back-off value on each tick.
        BaseActivity.setBackoffMillis(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // On completion the failure count, the back-off and the throttle are all reset, which ends
        // the wait.
        BaseActivity.resetFailureCount();
        BaseActivity.setBackoffMillis(0);
        BaseActivity.clearThrottle();
    }
}
