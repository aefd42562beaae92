/*
 * Handles the server's reply to a like or unlike request for one comment row, sent from
 * LikeClickListener with the CommentViewHolder it acts on. A confirmed change flips the holder's
 * liked tag, checked state and like count, and writes the same values to the local database. Other
 * messages and errors are shown as toasts and logged, and an error naming a missing post removes
 * that post from the database. The like button is re-enabled after both responses and failures.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;
import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CommentLikeCallback implements Callback<LikeResponse> {
    /**
     * Row whose like button, count view and post are read and updated; the post is read when the
     * response arrives, so it is whatever the row last bound.
     */
    final CommentViewHolder holder;

    CommentLikeCallback(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        if (response.body() != null) {
            if (response.body().getMessage() != null) {
                // Only this exact message counts as success; any other message goes to the toast
                // branch and leaves the like state unchanged.
                if (response.body().getMessage().equals("Changes Saved")) {
                    // update DB's like status
                    boolean isLiked = (boolean) holder.likeButton.getTag();
                    int count = Integer.valueOf(holder.likeCountView.getText().toString());
                    // The tag holds the state from before the request, so the count moves against
                    // it: a tag of false with 4 shown gives 5, and liked is stored as true.
                    count += isLiked ? -1 : 1;
                    DBUtils.updatePostLikes(CommentsObjRecyclerAdapter.getActivity(holder.adapter), !isLiked, count, holder.post.getPostId());
                    // update button checked status and number of likes
                    holder.likeButton.setTag(!isLiked);
                    holder.likeButton.setChecked(!isLiked);
                    // Skips the checked-state animation so the icon shows the new state at once.
                    holder.likeButton.jumpDrawablesToCurrentState();
                    holder.likeCountView.setText(String.valueOf(count));
                    Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "LIKE: saved (" + response.body().getMessage() + ")");
                } else {
                    Toast.makeText(CommentsObjRecyclerAdapter.getActivity(holder.adapter), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "LIKE: message (" + response.body().getMessage() + ")");
                }
            } else if (response.body().getError() != null) {
                Toast.makeText(CommentsObjRecyclerAdapter.getActivity(holder.adapter), response.body().getError(), Toast.LENGTH_SHORT).show();
                Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "LIKE: error (" + response.body().getError() + ")");
            }
        } else {
            // A null body means a non-success status; the error body is parsed for a list of
            // messages, and its raw text is used when there is no list.
            try {
                if (response.errorBody() != null) {
                    APIError apiError = ErrorUtils.parseError(response);
                    if (apiError.getErrors() != null) {
                        for (String errorString : apiError.getErrors()) {
                            // check for 'post doesn't exist' error
                            if (errorString.contains(CommentsObjRecyclerAdapter.getActivity(holder.adapter).getString(R.string.post_not_exists))) {
                                DBUtils.deletePost(CommentsObjRecyclerAdapter.getActivity(holder.adapter), holder.post.getPostId());
                            }
                            Toast.makeText(CommentsObjRecyclerAdapter.getActivity(holder.adapter), errorString, Toast.LENGTH_LONG).show();
                            Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "LIKE: response error (" + errorString + ")");
                        }
                    } else {
                        String message = response.errorBody().string();
                        Toast.makeText(CommentsObjRecyclerAdapter.getActivity(holder.adapter), message, Toast.LENGTH_LONG).show();
                        Crashlytics.log(Log.DEBUG, "CommentsObjRecyclerAdapter", "LIKE: response error (" + message + ")");
                    }
                }
            } catch (IOException e) {
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        }
        holder.likeButton.setEnabled(true); // enable like button
    }

    @Override
    public final void onFailure(Call<LikeResponse> call, Throwable t) {
        holder.likeButton.setEnabled(true);
        Crashlytics.logException(t);
    }
}
