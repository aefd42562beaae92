/*
 * Click listener that makes a view act like the system back key by forwarding each click to the
 * activity's onBackPressed.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.CommentsActivity;

public final class BackClickListener implements View.OnClickListener {
    private final CommentsActivity activity;

    public BackClickListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
