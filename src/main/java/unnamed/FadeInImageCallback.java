/*
 * Picasso callback that fades a view to full opacity when an image request finishes, whether the
 * load succeeded or failed.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.squareup.picasso.Callback;

public final class FadeInImageCallback implements Callback {
        final TutorialDetailFragment fragment;
        final View view;

        public FadeInImageCallback(TutorialDetailFragment fragment, View view) {
            this.fragment = fragment;
            this.view = view;
        }

        @Override
        public void onSuccess() {
            view.animate().alpha(1f).start();
        }

        @Override
        public void onError() {
            // The error path fades in too, so the view never stays hidden when an image fails to
            // load.
            view.animate().alpha(1f).start();
        }
    }
