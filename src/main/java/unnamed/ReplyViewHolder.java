/*
 * Binds the reply entry row of the comments list: it is hidden unless the activity came from a
 * list click or has no header, and is otherwise set up with the adapter's focus listener and the
 * user's Google photo.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.ui.widget.ForegroundImageView;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorViewHolder;

public final class ReplyViewHolder extends RecyclerViewCursorViewHolder {
    final CommentsObjRecyclerAdapter adapter;
    ViewGroup container;
    EditText replyField;
    ForegroundImageView imageView;

    public ReplyViewHolder(CommentsObjRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = (ViewGroup) itemView;
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        if (!CommentsObjRecyclerAdapter.getActivity(adapter).fromListClick && !CommentsObjRecyclerAdapter.getActivity(adapter).noHeader) {
            container.setVisibility(View.GONE);

        } else {
            // Views are looked up on each visible bind rather than in the constructor, so these
            // fields stay null for a hidden row.
            imageView = (ForegroundImageView) container.findViewById(R.id.image);
            replyField = (EditText) container.findViewById(R.id.reply_field);

            replyField.setOnFocusChangeListener(CommentsObjRecyclerAdapter.getFocusListener(adapter));

            // Without a stored photo URL the image view keeps whatever it showed before.
            if (SettingsUtils.getGooglePhotoURL(CommentsObjRecyclerAdapter.getActivity(adapter)) != null) {
                adapter.picasso.load(SettingsUtils.getGooglePhotoURL(CommentsObjRecyclerAdapter.getActivity(adapter)))
                        .fit().into(imageView);
            }
        }
    }
}
