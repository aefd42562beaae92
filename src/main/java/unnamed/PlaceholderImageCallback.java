/*
 * Picasso callback for the hero image. If the load fails, it puts the bundled placeholder drawable
 * into the hero view instead.
 */
package unnamed;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class PlaceholderImageCallback implements Callback {
        final TutorialDetailFragment fragment;

        public PlaceholderImageCallback(TutorialDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {
            // fit() resizes the placeholder to the hero view's measured bounds.
            Picasso.with(TutorialDetailFragment.getHostActivity(fragment))
                    .load(R.drawable.placeholder_hero)
                    .fit()
                    .into(TutorialDetailFragment.getHeroView(fragment));
        }
    }
