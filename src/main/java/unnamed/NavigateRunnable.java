/*
 * Runnable that navigates the activity to the given menu item's id. The second argument is true
 * only when that id differs from the current mNavItemId.
 */
package unnamed;

import android.view.MenuItem;

import com.jalrilix.earlybird.ui.MainActivity;

/**
 * Navigate to the given item.
 */
public final class NavigateRunnable implements Runnable {
    final MainActivity activity;
    final MenuItem item;

    public NavigateRunnable(MainActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        // With mNavItemId 5, item 5 passes false and item 7 passes true.
        activity.navigate(item.getItemId(), activity.mNavItemId != item.getItemId());
    }
}
