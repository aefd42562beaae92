/*
 * Tapping a thread row's like button records, at the tap, whether the thread was liked, its id and
 * the count it should end with, disables the button, and sends a like or a delete through
 * BaseActivity.sendPostLike with this object as the callback. The answer re-enables the button.
 * Only a body whose message is "Changes Saved" writes the flipped state and new count to the
 * stored thread; any other answer shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.ui.BaseActivity;
import com.jalrilix.earlybird.ui.widget.ThreadObjRecyclerAdapter;
import com.jalrilix.earlybird.util.DBUtils;
import com.jalrilix.earlybird.util.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Likes or unlikes a list row's thread; once the forum saved it, the stored thread changes and the
 * list shows it.
 */
public final class LikeButtonClickListener implements View.OnClickListener, Callback<LikeResponse> {
    private final ThreadObjRecyclerAdapter.ThreadViewHolder holder;
    private boolean wasLiked;
    /** Taken at the tap, as the list may have shown this holder another thread by the answer. */
    private Long threadId;
    private int likes;

    public LikeButtonClickListener(ThreadObjRecyclerAdapter.ThreadViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The button's tag must already hold a Boolean for the current state.
        wasLiked = (Boolean) holder.likesButton.getTag();
        threadId = ThreadObjRecyclerAdapter.ThreadViewHolder.getThreadId(holder);
        // The expected count is derived from the shown text: a shown 5 gives 4 when liked and 6
        // when not. The text must parse as an integer.
        likes = Integer.parseInt(holder.likesText.getText().toString()) + (wasLiked ? -1 : 1);
        // Stays off until onResponse or onFailure, so a second tap can't overwrite the saved
        // fields mid-request.
        holder.likesButton.setEnabled(false);
        ((BaseActivity) holder.context).sendPostLike(v, ThreadObjRecyclerAdapter.ThreadViewHolder.getPostId(holder), 0L,
                wasLiked ? "delete" : "like", false, this);
    }

    @Override
    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
        holder.likesButton.setEnabled(true);
        if (response.body() != null && "Changes Saved".equals(response.body().getMessage())) {
            DBUtils.updateThreadLikes(holder.context, !wasLiked, likes, threadId);
        } else {
            APIError error = ErrorUtils.parseError(response);
            // The message comes from the body first, then from the parsed error body, and then
            // from the HTTP reason phrase.
            String message = response.body() != null ? response.body().getMessage() : error.getErrorMessage();
            Toast.makeText(holder.context, message != null ? message : response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LikeResponse> call, Throwable t) {
        // A network failure only re-enables the button; nothing is stored or shown.
        holder.likesButton.setEnabled(true);
    }
}
