package com.jalrilix.earlybird.data.provider.thread;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.AbstractCursor;

import java.util.Date;

/**
 * Cursor wrapper that reads thread rows as a {@link ThreadModel}.
 */
public class ThreadCursor extends AbstractCursor implements ThreadModel {
    /**
     * Wraps an existing cursor. Every getter reads the row the cursor is currently on, so callers
     * must move it to a valid row first. Each column name below must match a column of the wrapped
     * cursor exactly, including the thread__ prefix where one is used.
     */
    public ThreadCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public long getId() {
        // _id is the local row id. It is separate from the thread id that getThreadId() reads from
        // thread__thread_id.
        Long res = getLongOrNull("_id");
        // This check exists so the failure names the column. Returning res unchecked would also
        // throw on unboxing, but with no hint which column was null. Every required getter below
        // follows the same pattern.
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public long getThreadId() {
        // The column read is thread__thread_id, while the message quotes thread_id. Search logs
        // for the unprefixed name.
        Long res = getLongOrNull("thread__thread_id");
        if (res == null)
            throw new NullPointerException("The value of 'thread_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Id of the forum this thread is a part of.
     */
    @Override
    public long getForumId() {
        // forum_id is read without the thread__ prefix, unlike thread_id and post_id. Each name
        // has to stay exactly as the cursor's columns spell it.
        Long res = getLongOrNull("forum_id");
        if (res == null)
            throw new NullPointerException("The value of 'forum_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Thread title (1st post title)
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getThreadTitle() {
        String res = getStringOrNull("thread_title");
        if (res == null)
            throw new NullPointerException("The value of 'thread_title' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Number of users who viewed thread
     */
    @Override
    public long getThreadViewCount() {
        Long res = getLongOrNull("thread_view_count");
        if (res == null)
            throw new NullPointerException("The value of 'thread_view_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * User id of thread creator (1st poster)
     */
    @Override
    public long getCreatorUserId() {
        Long res = getLongOrNull("creator_user_id");
        if (res == null)
            throw new NullPointerException("The value of 'creator_user_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Username of thread creator (1st poster)
     * Cannot be {@code null}.
     */
    @Override
    @NonNull
    public String getCreatorUsername() {
        String res = getStringOrNull("creator_username");
        if (res == null)
            throw new NullPointerException("The value of 'creator_username' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Thread create date as a {@link Date}.
     * Cannot be {@code null}.     */
    @Override
    @NonNull
    public Date getThreadCreateDate() {
        // Thread dates come back as Date objects, whereas the post dates further down are raw long
        // values. Compare them only after converting one side.
        Date res = getDateOrNull("thread_create_date");
        if (res == null)
            throw new NullPointerException("The value of 'thread_create_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Date and time of last post activity as Date.
     * Cannot be {@code null}.     */
    @Override
    @NonNull
    public Date getThreadUpdateDate() {
        Date res = getDateOrNull("thread_update_date");
        if (res == null)
            throw new NullPointerException("The value of 'thread_update_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Number of posts in the thread.
     */
    @Override
    public long getThreadPostCount() {
        Long res = getLongOrNull("thread_post_count");
        if (res == null)
            throw new NullPointerException("The value of 'thread_post_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Are any posts within thread published/visible?
     */
    @Override
    public boolean getThreadIsPublished() {
        // A null flag is treated as a broken row rather than as false. The same holds for every
        // boolean getter in this class.
        Boolean res = getBooleanOrNull("thread_is_published");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_published' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Has user marked for deletion?
     */
    @Override
    public boolean getThreadIsDeleted() {
        Boolean res = getBooleanOrNull("thread_is_deleted");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_deleted' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Is the thread sticky (true), or can be buried by newer ones (false)?
     */
    @Override
    public boolean getThreadIsSticky() {
        Boolean res = getBooleanOrNull("thread_is_sticky");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_sticky' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Is the current user following this thread?
     */
    @Override
    public boolean getThreadIsFollowed() {
        Boolean res = getBooleanOrNull("thread_is_followed");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_followed' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * First post id of thread.
     */
    @Override
    public long getPostId() {
        // Reads thread__post_id, the id of the thread's first post, not of any later reply.
        Long res = getLongOrNull("thread__post_id");
        if (res == null)
            throw new NullPointerException("The value of 'post_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Link to the thread view
     */

    /**
     * Get the {@code link_permalink} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkPermalink() {
        // Link columns may be null and are returned exactly as read, with no fallback value, so
        // callers must handle null.
        String res = getStringOrNull("thread__link_permalink");
        return res;
    }

    /**
     * Link to threads's view details
     */

    /**
     * Get the {@code link_detail} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkDetail() {
        String res = getStringOrNull("thread__link_detail");
        return res;
    }

    /**
     * Link to manage followers
     */

    /**
     * Get the {@code link_followers} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkFollowers() {
        String res = getStringOrNull("thread__link_followers");
        return res;
    }

    /**
     * Link to parent forum
     */

    /**
     * Get the {@code link_forum} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkForum() {
        // Unlike the first three links, link_forum, link_posts, link_first_poster and
        // link_first_post carry no thread__ prefix.
        String res = getStringOrNull("link_forum");
        return res;
    }

    /**
     * Link to this thread's posts.
     */

    /**
     * Get the {@code link_posts} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkPosts() {
        String res = getStringOrNull("link_posts");
        return res;
    }

    /**
     * Link to the first poster's user profile
     */

    /**
     * Get the {@code link_first_poster} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkFirstPoster() {
        String res = getStringOrNull("link_first_poster");
        return res;
    }

    /**
     * Link to first post details
     */

    /**
     * Get the {@code link_first_post} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkFirstPost() {
        String res = getStringOrNull("link_first_post");
        return res;
    }

    /**
     * Permission details for consuming user
     */

    @Override
    public boolean getPermissionView() {
        // Permission flags are required. A null in any of them throws instead of defaulting to
        // denied.
        Boolean res = getBooleanOrNull("thread__permission_view");
        if (res == null)
            throw new NullPointerException("The value of 'permission_view' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public boolean getPermissionEdit() {
        Boolean res = getBooleanOrNull("thread__permission_edit");
        if (res == null)
            throw new NullPointerException("The value of 'permission_edit' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public boolean getPermissionDelete() {
        Boolean res = getBooleanOrNull("thread__permission_delete");
        if (res == null)
            throw new NullPointerException("The value of 'permission_delete' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public boolean getPermissionFollow() {
        // permission_follow and permission_post are read without the thread__ prefix, unlike the
        // other four permission columns.
        Boolean res = getBooleanOrNull("permission_follow");
        if (res == null)
            throw new NullPointerException("The value of 'permission_follow' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public boolean getPermissionPost() {
        Boolean res = getBooleanOrNull("permission_post");
        if (res == null)
            throw new NullPointerException("The value of 'permission_post' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    @Override
    public boolean getPermissionUploadattachment() {
        Boolean res = getBooleanOrNull("thread__permission_uploadattachment");
        if (res == null)
            throw new NullPointerException("The value of 'permission_uploadattachment' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Content for instant feed items. + Used for article details view.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getReadMore() {
        String res = getStringOrNull("read_more");
        return res;
    }

    /**
     * Source text for instant feed items
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSource() {
        String res = getStringOrNull("source");
        return res;
    }

    /**
     * Thumbnail/article image URI
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getHeroImage() {
        String res = getStringOrNull("hero_image");
        return res;
    }

    /**
     * Thumbnail/article image URI
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getHeroThumb() {
        String res = getStringOrNull("hero_thumb");
        return res;
    }

    /**
     * Image url used for creation of hero_thumb and hero_image
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSourceImage() {
        String res = getStringOrNull("source_image");
        return res;
    }

    /**
     * Thumbnail/article image uri
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSourceThumb() {
        String res = getStringOrNull("source_thumb");
        return res;
    }

    /**
     * Flag indicating whether this current user likes this article.  Does not apply to posts within the article.
     */
    @Override
    public boolean getUserLikes() {
        Boolean res = getBooleanOrNull("user_likes");
        if (res == null)
            throw new NullPointerException("The value of 'user_likes' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Flag indicating whether this current user swiped this article in instant feed.
     */
    @Override
    public boolean getCardSwiped() {
        Boolean res = getBooleanOrNull("card_swiped");
        if (res == null)
            throw new NullPointerException("The value of 'card_swiped' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Number of 'likes' swipes a guest has made - only applies to instant feed
     */
    @Override
    public int getGuestLikes() {
        // The guest counters are int, not long like the other counts, so a stored value must fit
        // in int range.
        Integer res = getIntegerOrNull("guest_likes");
        if (res == null)
            throw new NullPointerException("The value of 'guest_likes' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Number of 'skip' swipes a guest has made - only applies to instant feed
     */
    @Override
    public int getGuestSkips() {
        Integer res = getIntegerOrNull("guest_skips");
        if (res == null)
            throw new NullPointerException("The value of 'guest_skips' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * User id of first author
     */
    @Override
    public long getPosterUserId() {
        // The poster fields describe the first post's author. getPosterUsername may return null
        // even though getCreatorUsername never does.
        Long res = getLongOrNull("thread__poster_user_id");
        if (res == null)
            throw new NullPointerException("The value of 'poster_user_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Username of first author
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPosterUsername() {
        String res = getStringOrNull("thread__poster_username");
        return res;
    }

    /**
     * Timestamp of post
     */
    @Override
    public long getPostCreateDate() {
        // Post timestamps are returned as the raw long stored in the column, not converted to
        // Date.
        Long res = getLongOrNull("thread__post_create_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_create_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Content as posted by author.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBody() {
        String res = getStringOrNull("thread__post_body");
        return res;
    }

    /**
     * Content html with emoticons and BB vCodes converted.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBodyHtml() {
        String res = getStringOrNull("thread__post_body_html");
        return res;
    }

    /**
     * Content with all HTML/BB removed
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBodyPlainText() {
        String res = getStringOrNull("thread__post_body_plain_text");
        return res;
    }

    /**
     * Post signature as posted by author.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignature() {
        String res = getStringOrNull("thread__signature");
        return res;
    }

    /**
     * Signature html with emoticons and BB vCodes converted
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignatureHtml() {
        String res = getStringOrNull("thread__signature_html");
        return res;
    }

    /**
     * Signature with all HTML/BB removed
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignaturePlainText() {
        String res = getStringOrNull("thread__signature_plain_text");
        return res;
    }

    /**
     * Total number of likes this post has
     */
    @Override
    public long getPostLikeCount() {
        // Count columns are required, so a null count throws rather than reading as 0.
        Long res = getLongOrNull("thread__post_like_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_like_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Number of attachments
     */
    @Override
    public long getPostAttachmentCount() {
        Long res = getLongOrNull("thread__post_attachment_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_attachment_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Is post posted/visible? (Not a draft or hidden)
     */
    @Override
    public boolean getPostIsPublished() {
        Boolean res = getBooleanOrNull("thread__post_is_published");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_published' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Has post been queued for deletion?
     */
    @Override
    public boolean getPostIsDeleted() {
        Boolean res = getBooleanOrNull("thread__post_is_deleted");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_deleted' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Timestamp of post edit
     */
    @Override
    public long getPostUpdateDate() {
        Long res = getLongOrNull("thread__post_update_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_update_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Is this post first in its thread?
     */
    @Override
    public boolean getPostIsFirstPost() {
        Boolean res = getBooleanOrNull("thread__post_is_first_post");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_first_post' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Flag indicating whether user likes this post
     */
    @Override
    public boolean getPostIsLiked() {
        Boolean res = getBooleanOrNull("thread__post_is_liked");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_liked' in the database was null, which is not allowed according to the model definition");
        return res;
    }
}
