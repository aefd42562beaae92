/*
 * Long-click listener that always opens its URL through an external intent, whatever the short
 * click is set to do.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.util.Utils;

public final class LinkLongClickListener implements View.OnLongClickListener {
    private final CommentsActivity activity;
    private final String url;

    public LinkLongClickListener(CommentsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        Utils.openUrlIntent(activity, url);
        // Returning false leaves the long press unconsumed, so the view's own long-click handling
        // can still run.
        return false;
    }
}
