/*
 * Scroll listener for the comments list that drives two effects, both stored in the activity: a
 * parallax offset on an anchor view and a toolbar background that fades in as the list scrolls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.CommentsActivity;

public final class ToolbarScrollListener extends RecyclerView.OnScrollListener {
    private final CommentsActivity activity;

    public ToolbarScrollListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Adds dy to the activity's running scroll total, which is never reset here.
        CommentsActivity.setScrollY(activity, CommentsActivity.getScrollY(activity) + dy);
        // The anchor view is looked up on the first scroll and cached. If it is not found, the
        // lookup repeats on later scrolls.
        if (CommentsActivity.getAnchorView(activity) == null)
            CommentsActivity.setAnchorView(activity, recyclerView.findViewById(R.id.dummy_anchor));
        // The anchor moves by half the scroll, and integer division makes 101 px of scroll a 50 px
        // shift.
        if (CommentsActivity.getAnchorView(activity) != null)
            CommentsActivity.getAnchorView(activity).setTranslationY(CommentsActivity.getScrollY(activity) / 2);

        int MAX = 650;

        int scrollY = recyclerView.computeVerticalScrollOffset();
        int opacity = 0;
        // Alpha rises linearly to 255 over 650 px, since 0.3923… is 255/650. A 325 px offset gives
        // 127, and anything past 650 is clamped to 255.
        if (scrollY > MAX) opacity = 255;
        else if (scrollY < 0) opacity = 0;
        else opacity = (int) (0.3923076923076923 * scrollY);

        CommentsActivity.setToolbarAlpha(activity, opacity);
        // The alpha goes on the toolbar's background drawable, not the toolbar itself, so its
        // title and icons stay opaque.
        CommentsActivity.getToolbar(activity).getBackground().setAlpha(CommentsActivity.getToolbarAlpha(activity));
    }
}
