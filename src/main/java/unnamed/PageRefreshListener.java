/*
 * Reloads a page's cards when the user swipes to refresh, by calling the fragment's static
 * refreshCards.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.jalrilix.earlybird.ui.PageFragment;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final PageFragment fragment;

        public PageRefreshListener(PageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onRefresh() {
            PageFragment.refreshCards(fragment);
        }
    }
