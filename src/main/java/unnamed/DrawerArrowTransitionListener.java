/*
 * Transition listener that asks the comments activity to update its drawer-arrow icon once a
 * transition finishes. Only the end event is overridden here.
 */
package unnamed;

import android.transition.Transition;

import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.util.AnimUtils;

public final class DrawerArrowTransitionListener extends AnimUtils.TransitionListenerAdapter {
    private final CommentsActivity activity;

    public DrawerArrowTransitionListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.setOrAnimateDrawerArrowIcon(false, true, true);
    }
}
