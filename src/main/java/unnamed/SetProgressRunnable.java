/*
 * Posted to move the host activity's drawer arrow drawable to its end progress value of 1f.
 */
package unnamed;

import com.jalrilix.earlybird.ui.MainFragment;

public final class SetProgressRunnable implements Runnable {
        final MainFragment fragment;

        public SetProgressRunnable(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            MainFragment.getHostActivity(fragment).drawerArrowDrawable.setProgress(1f);
        }
    }
