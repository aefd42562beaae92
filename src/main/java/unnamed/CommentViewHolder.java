/*
 * Binds one comment row from a post cursor: relative date, cleaned HTML body, author name and
 * avatar, and like state, then wires the like and quote buttons. The liked flag is kept in the
 * like button's tag, which LikeClickListener reads to choose like or unlike and
 * CommentLikeCallback flips after a confirmed change. Package-private fields let those listener
 * classes reach the adapter, buttons, count view and current post.
 */
package unnamed;

import android.database.Cursor;
import android.text.format.DateUtils;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.LikeResponse;
import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.data.provider.post.PostCursor;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.AuthorTextView;
import com.jalrilix.earlybird.ui.widget.CheckableImageButton;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorViewHolder;
import com.jalrilix.earlybird.util.AnimUtils;
import com.jalrilix.earlybird.util.html.HtmlUtils;
import com.squareup.picasso.Picasso;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Callback;

public final class CommentViewHolder extends RecyclerViewCursorViewHolder {
    final CommentsObjRecyclerAdapter adapter;

    private View itemView;
    private AuthorTextView authorView;
    private TextView dateView;
    private TextView bodyView;
    private ImageView avatarView;
    private ImageButton quoteButton;
    CheckableImageButton likeButton;
    TextView likeCountView;
    private final Transition transition;
    private int position;
    private long threadId;
    /**
     * Replaced on every bind; the listeners and callback read it at click and response time.
     */
    PostObj post;

    public CommentViewHolder(CommentsObjRecyclerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Rows are hidden entirely unless the activity was opened from a list click or runs
        // without a header; ReplyViewHolder applies the same test.
        if (!CommentsObjRecyclerAdapter.getActivity(adapter).fromListClick && !CommentsObjRecyclerAdapter.getActivity(adapter).noHeader) {view.setVisibility(View.GONE);}
        transition = new AutoTransition();
        transition.setDuration(200);
        transition.setInterpolator(AnimUtils.getFastOutSlowInInterpolator(CommentsObjRecyclerAdapter.getActivity(adapter)));
        itemView = view;
        authorView = (AuthorTextView) view.findViewById(R.id.author_tv);
        dateView = (TextView) view.findViewById(R.id.date);
        bodyView = (TextView) view.findViewById(R.id.body_tv);
        avatarView = (ImageView) view.findViewById(R.id.author_iv);
        quoteButton = (ImageButton) view.findViewById(R.id.quote_button);
        likeButton = (CheckableImageButton) view.findViewById(R.id.like_button);
        likeCountView = (TextView) view.findViewById(R.id.like_count);
    }

    @Override
    public final void bindCursor(Cursor cursor) {
        post = new PostObj((PostCursor) cursor);
        threadId = post.getThreadId();
        position = cursor.getPosition();

        // get user's display details
        long time = System.currentTimeMillis();
        // Creation dates are stored in seconds, hence the multiply to milliseconds; spans are
        // resolved to the second, with abbreviated months.
        String dateText = String.valueOf(
                DateUtils.getRelativeTimeSpanString(post.getPostCreateDate() * 1000L, time, 1000, DateUtils.FORMAT_ABBREV_MONTH));
        // Drops the trailing suffix from abbreviated spans, so a text such as "5 min. ago" becomes
        // "5 min".
        dateView.setText(dateText.replace(". ago", ""));

        // re-encode the body html and strip stray characters
        String bodyString = String
                .format("%s", new String(post.getPostBodyHtml().getBytes(Charset.forName("UTF-8")), StandardCharsets.UTF_8)
                        .replaceAll("\u0080", ""));
        // Only one leading space is removed; any further ones stay.
        if (bodyString.startsWith(" ")) {
            bodyString = bodyString.substring(1, bodyString.length());
        }

        HtmlUtils.parseAndSetText(bodyView, bodyString);

        authorView.setText(post.getPosterUsername());

        // check for avatar
        if (post.getLinks().getPosterAvatar() != null) {
            Picasso.with(CommentsObjRecyclerAdapter.getActivity(adapter)).load(post.getLinks()
                    .getPosterAvatar())
                    .fit().into(avatarView);
        } else {
            // A recycled row may still show, or be about to get, the last post's avatar.
            Picasso.with(CommentsObjRecyclerAdapter.getActivity(adapter)).cancelRequest(avatarView);
            avatarView.setImageResource(R.drawable.ic_account_placeholder);
        }

        // The tag must be set before any click, since the listener and callback cast it straight
        // to boolean.
        likeButton.setTag(post.getPostIsLiked()); // set flag for liked posts
        likeButton.setChecked(post.getPostIsLiked());
        likeButton.jumpDrawablesToCurrentState();
        likeCountView.setText(String.valueOf(post.getPostLikeCount()));

        // check if the user wrote this post
        if (post.getPosterUserId() == SettingsUtils.getUserID(CommentsObjRecyclerAdapter.getActivity(adapter))) {
            quoteButton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
        } else {
            quoteButton.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
        }

        // A fresh callback and listeners are built on every bind; they hold this holder rather
        // than the post, so they act on whatever post was bound last.
        final Callback<LikeResponse> callback = new CommentLikeCallback(this);

        likeButton.setOnClickListener(new LikeClickListener(this, callback));

        quoteButton.setOnClickListener(new QuoteClickListener(this));
    }
}
