/*
 * Turns focus on a view into an action on the comments adapter. Focus is cleared at once. A user
 * whose stored scope contains change_username and who has not confirmed a username gets the
 * username dialog; anyone else gets the comment editor.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;

/**
 * Listener which opens the comment editor, or the username dialog, when its view gains focus.
 */
public final class CommentsFocusListener implements View.OnFocusChangeListener {

    final CommentsObjRecyclerAdapter adapter;

    public CommentsFocusListener(CommentsObjRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Clearing focus first lets the view gain focus again, so this listener fires on the
            // next tap as well.
            v.clearFocus();
            if (SettingsUtils.getScope(CommentsObjRecyclerAdapter.getActivity(this.adapter)).contains("change_username") &&
                    !SettingsUtils.hasUserConfirmedUsername(CommentsObjRecyclerAdapter.getActivity(this.adapter))) {
                CommentsObjRecyclerAdapter.showUsernameDialog(this.adapter);
            } else {
                CommentsObjRecyclerAdapter.startEditor(this.adapter,false, null, null);
            }
        }
    }
}
