/*
 * Sends a like or unlike request for the row's post when the like button is clicked, and hands the
 * result to CommentLikeCallback.
 */
package unnamed;

import android.view.View;

import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;

import retrofit2.Callback;

final class LikeClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final Callback callback;

    LikeClickListener(CommentViewHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // check if current post is liked
        if (!(boolean) holder.likeButton.getTag()) {
            ServiceGenerator.createService(CommentsObjRecyclerAdapter.getActivity(holder.adapter), APIService.class)
                    .postThreadLike(holder.post.getPostId(), "API_KEY_PLACEHOLDER")
                    .enqueue(callback);
        } else {
            ServiceGenerator.createService(CommentsObjRecyclerAdapter.getActivity(holder.adapter), APIService.class)
                    .deleteThreadLike(holder.post.getPostId(), "API_KEY_PLACEHOLDER")
                    .enqueue(callback);
        }
    }
}
