/*
 * Runnable that starts the comments activity's postponed enter transition. The TargetApi mark
 * means it must only run on Lollipop or later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import com.jalrilix.earlybird.ui.CommentsActivity;

public final class StartTransitionRunnable implements Runnable {
    private final CommentsActivity activity;

    public StartTransitionRunnable(CommentsActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void run() {
        activity.startPostponedEnterTransition();
    }
}
