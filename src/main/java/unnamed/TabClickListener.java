/*
 * Click handler for a tab that switches to page 1, either directly or by rebuilding the main
 * fragment and adding an overlay view to the window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.MainActivity;

public final class TabClickListener implements View.OnClickListener {
    final MainActivity activity;

    public TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With explore-by-touch enabled, the pager simply moves to page 1 and no overlay is added.
        if (activity.isExploreByTouchEnabled) {
            activity.viewPager.setCurrentItem(1);
        } else {
            // A tap while type 1 is already current does nothing.
            if (activity.currentType != 1) {
                int[] loc = new int[2];
                // Fills loc with the tapped view's x and y in window coordinates; the overlay is
                // placed there below.
                v.getLocationInWindow(loc);

                // mNavItemId is set to -1 before the fragment is rebuilt for type 1.
                activity.mNavItemId = -1;
                activity.recreateMainFragment(1);

                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // The overlay is inflated without attaching it, tagged "remove", placed at the
                // tapped view's window position and then added to the decor view.
                final View addedView = activity.getLayoutInflater().inflate(R.layout.collapsing_toolbar_image, decorView, false);
                addedView.setTag("remove");
                addedView.setX(loc[0]);
                addedView.setY(loc[1]);
                decorView.addView(addedView);
            }
        }
    }
}
