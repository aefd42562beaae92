/*
 * Fades the host toolbar in as the detail page scrolls. On each scroll change it maps the scroll
 * offset to an alpha from 0 to 255, stores it on the fragment, pins the hero view only while the
 * alpha is 0, and passes the alpha to the host activity.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;

public final class DetailToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
        final TutorialDetailFragment fragment;

        public DetailToolbarScrollListener(TutorialDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollChanged() {
            // Scroll events are ignored once the fragment is detached or the host has left the
            // detail view.
            if (!fragment.isAdded() || !TutorialDetailFragment.getHostActivity(fragment).inDetailView) {
                return;
            }
            int scrollY = TutorialDetailFragment.getScrollView(fragment).getScrollY();
            // Alpha grows linearly from 0 to 255 over the first 650px of scroll
            fragment.toolbarAlpha = scrollY > 650 ? 255 :
                    scrollY < 0 ? 0 : (int) (0.3923076923076923 * scrollY);
            // The hero view is pinned only at alpha 0. Because of truncation, scrollY values 0 to
            // 2 give 0 (2 × 0.392 ≈ 0.78), and 3 gives 1.
            TutorialDetailFragment.getHeroView(fragment).setPinned(fragment.toolbarAlpha == 0);
            TutorialDetailFragment.getHostActivity(fragment).updateToolbarAlpha(fragment.toolbarAlpha);
        }
    }
