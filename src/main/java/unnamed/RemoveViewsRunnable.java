/*
 * Runnable that detaches two given views from a RelativeLayout when it runs.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalrilix.earlybird.ui.MainActivity;

public final class RemoveViewsRunnable implements Runnable {
    final MainActivity activity;
    final RelativeLayout layout;
    final View firstView;
    final View secondView;

    public RemoveViewsRunnable(MainActivity activity, RelativeLayout layout, View firstView, View secondView) {
        this.activity = activity;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        // removeView does nothing for a view that is not a child of the layout, so running this
        // again after removal has no further effect.
        layout.removeView(firstView);
        layout.removeView(secondView);
    }
}
