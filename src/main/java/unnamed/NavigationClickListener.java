/*
 * Click handler for the toolbar navigation icon; its behaviour is fixed by the position given at
 * construction.
 */
package unnamed;

import android.support.v4.view.GravityCompat;
import android.view.View;

import com.jalrilix.earlybird.ui.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    final MainActivity activity;
    final int position;

    public NavigationClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Position 0 opens the drawer from the start edge. Any other position acts as back, but
        // only while the activity's backPressEnabled flag is set; otherwise the click is ignored.
        if (position == 0) {
            activity.mDrawerLayout.openDrawer(GravityCompat.START);
        } else {
            if (activity.backPressEnabled) {
                activity.onBackPressed();
            }
        }
    }
}
