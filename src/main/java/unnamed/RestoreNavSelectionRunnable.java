/*
 * Runnable that applies the activity's current mNavItemId as the checked item in the navigation
 * drawer, restoring the highlight after it has changed.
 */
package unnamed;

import com.jalrilix.earlybird.ui.MainActivity;

public final class RestoreNavSelectionRunnable implements Runnable {
    final MainActivity activity;

    public RestoreNavSelectionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.nvDrawer.setCheckedItem(activity.mNavItemId);
    }
}
