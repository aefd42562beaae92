/*
 * Feeds thread rows from a database cursor into a RecyclerView by delegating to an inner cursor
 * adapter. Rows are inflated through its newView and filled through its bindView after the holder
 * is registered with setViewHolder. Each ThreadViewHolder reads one cursor row through
 * ThreadCursor and shows rank, relative date, reply count, title, like state and thumbnail. It
 * also keeps the row's thread and post ids for its like and long-click listeners. The adapter is
 * set up with a null cursor, and the page number decides whether titles get a rank prefix.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorAdapter;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorViewHolder;
import com.jalrilix.earlybird.util.TimeUtils;
import com.jalrilix.earlybird.util.Utils;
import com.squareup.picasso.Picasso;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.LikeButtonClickListener;
import unnamed.ThreadRowClickListener;
import unnamed.ThreadLikersLongClickListener;

/**
 * Adapter for the thread recyclerview. Built on top of {@link RecyclerViewCursorAdapter}.
 * We create our views here in onCreateViewHolder, then bind the cursor values to them in
 * onBindViewHolder (which is called for every item that gets visible on screen)
 */
public class ThreadObjRecyclerAdapter extends RecyclerViewCursorAdapter<ThreadObjRecyclerAdapter.ThreadViewHolder> {
    private static final String TAG = ThreadObjRecyclerAdapter.class.getSimpleName();
    Context context;
    /**
     * Page shown by this adapter; only page 1 numbers its titles.
     */
    int page;
    private OnItemClickListener onItemClickListener;

    /**
     * Static accessor for the listener stored by setOnItemClickListener; it is null until that
     * setter is called.
     */
    public static OnItemClickListener getOnItemClickListener(ThreadObjRecyclerAdapter threadObjRecyclerAdapter) {
        return threadObjRecyclerAdapter.onItemClickListener;
    }

    public static String getTag() {
        return TAG;
    }

    public Cursor getCursor() {
        return mCursorAdapter.getCursor();
    }


    /**
     * Instantiates a new Thread Object Adapter
     *
     * @param context the context
     * @param page    the page shown by this adapter
     */
    public ThreadObjRecyclerAdapter(Context context, int page) {
        super(context);
        this.context = context;
        this.page = page;
        setupCursorAdapter(null, 0, R.layout.rview_item_thread, false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the view, but don't bind it yet.. we do that in onBindViewHolder
        View view = mCursorAdapter.newView(context, mCursorAdapter.getCursor(), parent);
        // Every inflated row gets a click listener built around this adapter, set once at creation
        // and kept when the row is rebound.
        view.setOnClickListener(new ThreadRowClickListener(this));
        return new ThreadViewHolder(context, view, page);
    }

    @Override
    public void onBindViewHolder(ThreadViewHolder viewHolder, int i) {
        // Move cursor to required position, set cursorAdapter to use this ViewHolder and bind cursor values to it
        mCursorAdapter.getCursor().moveToPosition(i);
        setViewHolder(viewHolder);
        // The row view's tag holds its adapter position, overwritten on each bind because rows are
        // recycled.
        viewHolder.itemView.setTag(i);
        mCursorAdapter.bindView(viewHolder.itemView, context, mCursorAdapter.getCursor());
    }

    /**
     * Callback for item clicks in {@link ThreadObjRecyclerAdapter}.
     */
    public interface OnItemClickListener
    {
        void onItemClick(View view);
    }

    /**
     * ViewHolder for a single thread, for the recyclerview
     */
    public static class ThreadViewHolder extends RecyclerViewCursorViewHolder
    {
        public final Context context;
        public final TextView dateTextView;
        public final TextView commentsTextView;
        public final FABToggle likesButton;
        public final TextView titleTextView;
        public final TextView likesText;
        public final int page;
        public final ImageView thumbImageView;
        final Picasso picasso;
        /**
         * Ids of the row's thread and post, refreshed on each bindCursor and read through the
         * static getters.
         */
        private Long threadId;
        private Long postId;

        public static Long getPostId(ThreadViewHolder threadViewHolder)
        {
            return threadViewHolder.postId;
        }

        public static Long getThreadId(ThreadViewHolder threadViewHolder)
        {
            return threadViewHolder.threadId;
        }

        public ThreadViewHolder(Context context, View itemView, int page)
        {
            super(itemView);
            this.context = context;
            dateTextView = (TextView) itemView.findViewById(R.id.date_text);
            commentsTextView = (TextView) itemView.findViewById(R.id.comments_count);
            titleTextView = (TextView) itemView.findViewById(R.id.title_text);
            likesButton = (FABToggle) itemView.findViewById(R.id.likesButton);
            likesText = (TextView) itemView.findViewById(R.id.likesText);
            thumbImageView = (ImageView) itemView.findViewById(R.id.profile_image);
            this.page = page;
            picasso = Picasso.with(context);
        }

        @Override
        public void bindCursor(Cursor cursor)
        {
            final ThreadCursor threadCursor = new ThreadCursor(cursor);

            // On page 1 the title is prefixed with its 1-based rank: cursor position 0 gives "1."
            // and position 9 gives "10."; other pages use an empty prefix.
            final String positionNumber = page == 1 ? String.format("%s.", String.valueOf(cursor.getPosition() + 1)) : "";

            threadId = threadCursor.getThreadId();
            postId = threadCursor.getPostId();

            // Date and comment relative drawables have their colors changed here.
            long unixTime = System.currentTimeMillis();
            // The create date value is multiplied by 1000 before formatting, so it is treated as
            // seconds and converted to milliseconds.
            CharSequence formattedDate = TimeUtils.getShortRelativeTime(threadCursor.getThreadCreateDate().getTime() * 1000);
            dateTextView.setText(String.valueOf(formattedDate));
            Drawable dateDrawable = ContextCompat.getDrawable(context, R.drawable.ic_access_time_black_16dp);
            // SRC_IN tinting keeps the icon's shape and alpha while giving it the light primary
            // color.
            dateDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.primary_material_light), PorterDuff.Mode.SRC_IN));
            dateTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(dateDrawable, null, null, null);

            // One less than the post count is shown as the reply number, so a thread with 5 posts
            // shows 4.
            int postCount = (int) (threadCursor.getThreadPostCount() - 1);
            commentsTextView.setText(String.valueOf(postCount));
            Drawable commentsDrawable = ContextCompat.getDrawable(context, R.drawable.ic_chat_bubble_black_16dp);
            commentsDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.primary_material_light), PorterDuff.Mode.SRC_IN));
            commentsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(commentsDrawable, null, null, null);

            // The title must be non-null; after the UTF-8 round trip, U+0080 characters are
            // removed.
            String itemText = new String(threadCursor.getThreadTitle().getBytes(Charset.forName("UTF-8")), StandardCharsets.UTF_8).replaceAll("[\\u0080]", "");
            itemText = String.format("%s %s", positionNumber, itemText);
            // With an empty prefix the format yields " Title", so the leading space is dropped; on
            // page 1 it gives "1. Title".
            if (itemText.startsWith(" "))
                itemText = itemText.substring(1, itemText.length());
            titleTextView.setText(itemText);

            boolean isLiked = threadCursor.getPostIsLiked();
            likesText.setText(String.valueOf(threadCursor.getPostLikeCount()));
            Utils.sizeFabTextView(likesText, isLiked, false);
            // The like state is stored in the button tag and applied with setChecked;
            // jumpDrawablesToCurrentState skips the toggle animation so a recycled row shows its
            // state at once.
            likesButton.setTag(isLiked);
            likesButton.setChecked(isLiked);
            likesButton.jumpDrawablesToCurrentState();
            // Accessibility text names the action a tap will take and the current like count.
            likesButton.setContentDescription("Click to " + (isLiked ? "unlike" : "like") + " article. Currently, " + String.valueOf(threadCursor.getPostLikeCount()) + " total likes.");

            if (thumbImageView != null)
            {
                // The hero thumb is preferred, then the source thumb, then a bundled placeholder,
                // so an image left from an earlier binding of this row is always replaced.
                // Relative thumb paths are prefixed with the base address minus its last
                // character, the trailing slash.
                if (threadCursor.getHeroThumb() != null)
                {
                    final String herothumb = "http://board.example/".replaceFirst(".$", "") + threadCursor.getHeroThumb();
                    picasso.load(herothumb).into(thumbImageView);
                }
                else if (threadCursor.getSourceThumb() != null)
                {
                    final String herothumb = "http://board.example/".replaceFirst(".$", "") + threadCursor.getSourceThumb();
                    picasso.load(herothumb).into(thumbImageView);
                }
                else
                {
                    picasso.load(R.drawable.placeholder_2).into(thumbImageView);
                }
            }

            // New listeners are attached on every bind and wrap this holder, whose ids were just
            // updated for the current row.
            likesButton.setOnClickListener(new LikeButtonClickListener(this));
            likesButton.setOnLongClickListener(new ThreadLikersLongClickListener(this));

        }
    }
}
