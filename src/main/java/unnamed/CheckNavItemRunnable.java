/*
 * Runnable that marks as checked the drawer menu item whose id the activity holds in mNavItemId,
 * whenever it is posted or run.
 */
package unnamed;

import com.jalrilix.earlybird.ui.MainActivity;

public final class CheckNavItemRunnable implements Runnable {
    final MainActivity activity;

    public CheckNavItemRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.nvDrawer.setCheckedItem(activity.mNavItemId);
    }
}
