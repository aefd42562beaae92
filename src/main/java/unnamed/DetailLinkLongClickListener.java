/*
 * Opens the stored link through the detail fragment when the user presses a view for a long time.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;

public final class DetailLinkLongClickListener implements View.OnLongClickListener {
        final TutorialDetailFragment fragment;
        final String linkUrl;

        public DetailLinkLongClickListener(TutorialDetailFragment fragment, String linkUrl) {
            this.fragment = fragment;
            this.linkUrl = linkUrl;
        }

        @Override
        public final boolean onLongClick(View v) {
            TutorialDetailFragment.openUrl(fragment, linkUrl);
            // Returning false leaves the long press unconsumed, so the framework may still handle
            // it further.
            return false;
        }

    }
