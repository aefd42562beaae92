/*
 * Pre-draw listener that starts the activity's postponed enter transition at the first frame after
 * the given view has been laid out.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalrilix.earlybird.ui.CommentsActivity;

public final class PostponedTransitionListener implements ViewTreeObserver.OnPreDrawListener {
    private final CommentsActivity activity;
    private final View view;

    public PostponedTransitionListener(CommentsActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The listener unregisters itself before anything else, so the transition starts once rather
     * than on every frame. Returning true lets this frame draw.
     */
    @Override
    public boolean onPreDraw() {
        // Start the postponed transition when layout has been performed
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Below Lollipop the platform has no postponed transition to start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.startPostponedEnterTransition();
        return true;
    }
}
