/*
 * Binds the thread header row of the comments list and handles its like and skip taps. bindCursor
 * takes the thread from the owning activity instead of the cursor and fills the title, HTML body,
 * hero image, links and like state. onClick then uses the activity's fromListClick flag to decide
 * whether a tap closes the screen with a card exit or sends a like request.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.CustomFields;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.ui.widget.FABToggle;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorViewHolder;
import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;
import com.jalrilix.earlybird.util.Utils;
import com.jalrilix.earlybird.util.html.HtmlUtils;

/**
 * The thread at the top of the comments: title, body, hero image, links and likes. Opened from a
 * card, its like and skip buttons close the screen and let the card leave that way.
 */
public final class CommentsHeaderHolder extends RecyclerViewCursorViewHolder implements View.OnClickListener {
    final CommentsObjRecyclerAdapter adapter;
    private final TextView titleView;
    private final TextView bodyView;
    private final ImageView heroView;
    private final TextView readMoreLink;
    private final TextView sourceLink;
    private final FABToggle likeButton;
    private final TextView likeCountView;
    private final View skipButton;

    public CommentsHeaderHolder(CommentsObjRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.title_text);
        bodyView = itemView.findViewById(R.id.body_tv);
        heroView = itemView.findViewById(R.id.dummy_anchor);
        readMoreLink = itemView.findViewById(R.id.card_link_more_tutorial);
        sourceLink = itemView.findViewById(R.id.card_link_more_source);
        likeButton = itemView.findViewById(R.id.like_button);
        likeCountView = itemView.findViewById(R.id.fab_text_view);
        skipButton = itemView.findViewById(R.id.reject_link);
    }

    // The cursor stands before the first comment here, so the thread is read from the provider.
    @Override
    public void bindCursor(Cursor cursor) {
        CommentsActivity activity = CommentsObjRecyclerAdapter.getActivity(adapter);
        ThreadObj thread = CommentsActivity.getThread(activity);
        // With no thread yet, nothing is bound and the row keeps whatever it showed before.
        if (thread == null) return;
        titleView.setText(thread.getThreadTitle());
        HtmlUtils.parseAndSetText(bodyView, thread.getFirstPost().getPostBodyHtml());
        CustomFields fields = thread.getCustomFields();
        if (fields != null) {
            // The hero image wins when it is non-empty; otherwise the source image is used. For
            // example, an empty hero and a set source load the source.
            String hero = Utils.isNullorEmpty(fields.getHeroImage()) ? fields.getSourceImage() : fields.getHeroImage();
            if (!Utils.isNullorEmpty(hero)) adapter.picasso.load(hero).placeholder(R.drawable.placeholder_hero).fit().centerCrop().into(heroView);
            bindLink(activity, readMoreLink, fields.getReadMore());
            bindLink(activity, sourceLink, fields.getSource());
        }
        boolean liked = thread.getFirstPost().getPostIsLiked();
        // The tag carries the liked state as a Boolean that onClick reads back to choose between
        // like and delete.
        likeButton.setTag(liked);
        likeButton.setChecked(liked);
        likeCountView.setText(String.valueOf(thread.getFirstPost().getPostLikeCount()));
        Utils.sizeFabTextView(likeCountView, liked, false);
        likeButton.setOnClickListener(this);
        // Skip is offered only when the screen was not opened from a list click.
        skipButton.setVisibility(activity.fromListClick ? View.GONE : View.VISIBLE);
        skipButton.setOnClickListener(this);
    }

    private static void bindLink(CommentsActivity activity, TextView link, String url) {
        // An empty URL leaves the link untouched, with no listener and its visibility as it was.
        if (Utils.isNullorEmpty(url)) return;
        link.setVisibility(View.VISIBLE);
        // The flag is true only for URLs starting with the Play Store app-details address.
        link.setOnClickListener(new LinkClickListener(activity, url.startsWith("https://play.google.com/store/apps/details"), url));
        link.setOnLongClickListener(new LinkLongClickListener(activity, url));
    }

    @Override
    public void onClick(View v) {
        CommentsActivity activity = CommentsObjRecyclerAdapter.getActivity(adapter);
        if (v == skipButton) {
            activity.finishWithCardExit(CardListener.SWIPE_DOWN);
        } else if (!activity.fromListClick) {
            activity.finishWithCardExit(CardListener.SWIPE_UP);
        } else {
            boolean wasLiked = (Boolean) likeButton.getTag();
            // Disabled before the request is sent, so repeated taps cannot send more requests from
            // this button. The action is "delete" when the post was liked and "like" otherwise.
            likeButton.setEnabled(false);
            activity.sendPostLike(v, CommentsActivity.getPostId(activity), 0L, wasLiked ? "delete" : "like", false,
                    new LikeCallback(activity, likeCountView, wasLiked, likeButton));
        }
    }
}
