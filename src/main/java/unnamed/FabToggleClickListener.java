/*
 * Sends a like for the detail page when the floating toggle is tapped. It passes the clicked view
 * as a FABToggle, along with the TextView given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.jalrilix.earlybird.ui.widget.FABToggle;

public final class FabToggleClickListener implements View.OnClickListener {

        final TutorialDetailFragment fragment;
        final TextView textView;

        public FabToggleClickListener(TutorialDetailFragment fragment, TextView textView) {
            super();
            this.fragment = fragment;
            this.textView = textView;
        }

        @Override
        public void onClick(View v) {
            // The cast assumes this listener is attached only to a FABToggle; any other view
            // throws ClassCastException.
            TutorialDetailFragment.sendLike(fragment, (FABToggle) v, textView);
        }
    }
