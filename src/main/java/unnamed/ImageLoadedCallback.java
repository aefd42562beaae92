/*
 * Picasso callback that counts finished image loads on the detail fragment and reveals the bottom
 * bar once the last one succeeds.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.squareup.picasso.Callback;

public final class ImageLoadedCallback implements Callback {
        final TutorialDetailFragment fragment;

        public ImageLoadedCallback(TutorialDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess() {
            //If this is the last item to be loaded then animate in the bottom bar
            fragment.favCount--;
            if (fragment.favCount == 0) {
                // The bar grows to full height after a 200 ms delay, with an overshoot tension of
                // 2, over 300 ms.
                TutorialDetailFragment.getBottomBar(fragment).animate().scaleY(1.0f).setDuration(300)
                        .setInterpolator(new OvershootInterpolator(2f)).setStartDelay(200).start();
            }
        }

        @Override
        public void onError() {

        }
    }
