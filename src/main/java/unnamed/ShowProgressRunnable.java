/*
 * Runnable that shows the activity's progress dialog when it runs, so that call can be posted or
 * delayed on a Handler.
 */
package unnamed;

import com.jalrilix.earlybird.ui.MainBaseActivity;

public final class ShowProgressRunnable implements Runnable {
    final MainBaseActivity activity;

    public ShowProgressRunnable(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showProgressDialog();
    }
}
