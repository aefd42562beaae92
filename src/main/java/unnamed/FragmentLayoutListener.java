/*
 * Waits for the container's first global layout and then runs the fragment's card exit animation
 * on it, once measured sizes are available.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jalrilix.earlybird.ui.MainFragment;

public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final MainFragment fragment;
        final ViewGroup container;

        public FragmentLayoutListener(MainFragment fragment, ViewGroup container) {
            this.fragment = fragment;
            this.container = container;
        }

        @Override
        public final void onGlobalLayout() {
            // The listener removes itself first. Global layout fires on every layout pass, so
            // otherwise animateCardExit would run again each time.
            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            fragment.animateCardExit(container);
        }
    }
