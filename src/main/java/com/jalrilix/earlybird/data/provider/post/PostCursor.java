package com.jalrilix.earlybird.data.provider.post;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.AbstractCursor;

import java.util.Date;

/**
 * Reads one row of a post joined with its thread. Getters without "Thread" in the name read the
 * post side and implement PostModel. The getThread... getters read the thread side and are
 * reachable only through this class. Where both tables share a column name, the projection must
 * alias it as "post__x" or "thread__x", and each getter here must use the same alias. Names read
 * without a prefix must appear only once in the result.
 */
public class PostCursor extends AbstractCursor implements PostModel {
    public PostCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Get the {@code _id} value.
     */
    @Override
    public long getId() {
        // "_id" is read without a prefix, so the joined result must expose exactly one column
        // under that name.
        Long res = getLongOrNull("_id");
        // Unboxing a null Long would also throw a NullPointerException, but with no column name.
        // The explicit check keeps the message pointing at the column that broke the non-null
        // rule. Every non-null getter below follows the same pattern, and the message uses the
        // bare column name, not the prefixed alias.
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_id} value.
     */
    @Override
    public long getPostId() {
        // The post's own post_id comes from the "post__" alias. getThreadPostId reads a separate
        // "thread__post_id" column, so the two may differ and must not be swapped.
        Long res = getLongOrNull("post__post_id");
        if (res == null)
            throw new NullPointerException("The value of 'post_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_id} value.
     */
    @Override
    public long getThreadId() {
        Long res = getLongOrNull("post__thread_id");
        if (res == null)
            throw new NullPointerException("The value of 'thread_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_id} value.
     */
    public long getThreadThreadId() {
        // Reads the thread side's thread_id ("thread__thread_id"). getThreadId reads the post
        // side's copy ("post__thread_id"), so the projection has to carry both aliases. The error
        // message gives only the bare name 'thread_id', which does not say which side was null.
        Long res = getLongOrNull("thread__thread_id");
        if (res == null)
            throw new NullPointerException("The value of 'thread_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code forum_id} value.
     */
    public long getThreadForumId() {
        // Read without a prefix, so forum_id is expected in the result only once, from the thread
        // side. If the post table gains a forum_id column, both this name and the projection need
        // a "thread__" alias.
        Long res = getLongOrNull("forum_id");
        if (res == null)
            throw new NullPointerException("The value of 'forum_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_title} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getThreadThreadTitle() {
        String res = getStringOrNull("thread_title");
        if (res == null)
            throw new NullPointerException("The value of 'thread_title' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_view_count} value.
     */
    public long getThreadThreadViewCount() {
        Long res = getLongOrNull("thread_view_count");
        if (res == null)
            throw new NullPointerException("The value of 'thread_view_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code creator_user_id} value.
     */
    public long getThreadCreatorUserId() {
        Long res = getLongOrNull("creator_user_id");
        if (res == null)
            throw new NullPointerException("The value of 'creator_user_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code creator_username} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public String getThreadCreatorUsername() {
        String res = getStringOrNull("creator_username");
        if (res == null)
            throw new NullPointerException("The value of 'creator_username' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_create_date} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public Date getThreadThreadCreateDate() {
        // Thread dates come back as Date through getDateOrNull. The post dates (getPostCreateDate,
        // getPostUpdateDate, and the thread-side post_create_date alias) are returned as raw long.
        // Changing either style changes the public return type.
        Date res = getDateOrNull("thread_create_date");
        if (res == null)
            throw new NullPointerException("The value of 'thread_create_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_update_date} value.
     * Cannot be {@code null}.
     */
    @NonNull
    public Date getThreadThreadUpdateDate() {
        Date res = getDateOrNull("thread_update_date");
        if (res == null)
            throw new NullPointerException("The value of 'thread_update_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_post_count} value.
     */
    public long getThreadThreadPostCount() {
        Long res = getLongOrNull("thread_post_count");
        if (res == null)
            throw new NullPointerException("The value of 'thread_post_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_is_published} value.
     */
    public boolean getThreadThreadIsPublished() {
        // Non-null boolean. A null column value throws instead of defaulting to false, so a
        // missing flag is never read as "not published".
        Boolean res = getBooleanOrNull("thread_is_published");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_published' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_is_deleted} value.
     */
    public boolean getThreadThreadIsDeleted() {
        Boolean res = getBooleanOrNull("thread_is_deleted");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_deleted' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_is_sticky} value.
     */
    public boolean getThreadThreadIsSticky() {
        Boolean res = getBooleanOrNull("thread_is_sticky");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_sticky' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code thread_is_followed} value.
     */
    public boolean getThreadThreadIsFollowed() {
        Boolean res = getBooleanOrNull("thread_is_followed");
        if (res == null)
            throw new NullPointerException("The value of 'thread_is_followed' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_id} value.
     */
    public long getThreadPostId() {
        // Thread-side post_id, distinct from getPostId's "post__post_id". It is still required to
        // be non-null, so the join must fill it for every row.
        Long res = getLongOrNull("thread__post_id");
        if (res == null)
            throw new NullPointerException("The value of 'post_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code link_permalink} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkPermalink() {
        // Nullable string getters return the helper's result as is, with no check. Callers must
        // handle null, and the @Nullable annotation carries that contract.
        return getStringOrNull("thread__link_permalink");
    }

    /**
     * Get the {@code link_detail} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkDetail() {
        return getStringOrNull("thread__link_detail");
    }

    /**
     * Get the {@code link_followers} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkFollowers() {
        return getStringOrNull("thread__link_followers");
    }

    /**
     * Get the {@code link_forum} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkForum() {
        // Unlike the permalink, detail and followers links, link_forum and the other thread links
        // below are unprefixed. They are assumed to exist only on the thread side of the join.
        return getStringOrNull("link_forum");
    }

    /**
     * Get the {@code link_posts} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkPosts() {
        return getStringOrNull("link_posts");
    }

    /**
     * Get the {@code link_first_poster} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkFirstPoster() {
        return getStringOrNull("link_first_poster");
    }

    /**
     * Get the {@code link_first_post} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadLinkFirstPost() {
        return getStringOrNull("link_first_post");
    }

    /**
     * Get the {@code permission_view} value.
     */
    public boolean getThreadPermissionView() {
        // The permission flags shared by both tables (view, edit, delete, uploadattachment) use
        // the "thread__" alias here. The matching post getters use "post__", so the two sets can
        // hold different values for the same row.
        Boolean res = getBooleanOrNull("thread__permission_view");
        if (res == null)
            throw new NullPointerException("The value of 'permission_view' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_edit} value.
     */
    public boolean getThreadPermissionEdit() {
        Boolean res = getBooleanOrNull("thread__permission_edit");
        if (res == null)
            throw new NullPointerException("The value of 'permission_edit' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_delete} value.
     */
    public boolean getThreadPermissionDelete() {
        Boolean res = getBooleanOrNull("thread__permission_delete");
        if (res == null)
            throw new NullPointerException("The value of 'permission_delete' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_follow} value.
     */
    public boolean getThreadPermissionFollow() {
        // permission_follow and permission_post have no prefix, so they must come from exactly one
        // table in the projection.
        Boolean res = getBooleanOrNull("permission_follow");
        if (res == null)
            throw new NullPointerException("The value of 'permission_follow' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_post} value.
     */
    public boolean getThreadPermissionPost() {
        Boolean res = getBooleanOrNull("permission_post");
        if (res == null)
            throw new NullPointerException("The value of 'permission_post' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_uploadattachment} value.
     */
    public boolean getThreadPermissionUploadattachment() {
        Boolean res = getBooleanOrNull("thread__permission_uploadattachment");
        if (res == null)
            throw new NullPointerException("The value of 'permission_uploadattachment' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code read_more} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadReadMore() {
        return getStringOrNull("read_more");
    }

    /**
     * Get the {@code source} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSource() {
        return getStringOrNull("source");
    }

    /**
     * Get the {@code hero_image} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadHeroImage() {
        return getStringOrNull("hero_image");
    }

    /**
     * Get the {@code hero_thumb} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadHeroThumb() {
        return getStringOrNull("hero_thumb");
    }

    /**
     * Get the {@code source_image} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSourceImage() {
        return getStringOrNull("source_image");
    }

    /**
     * Get the {@code source_thumb} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSourceThumb() {
        return getStringOrNull("source_thumb");
    }

    /**
     * Get the {@code user_likes} value.
     */
    public boolean getThreadUserLikes() {
        // Non-null per-user flag. A null throws rather than meaning "not liked", so the row must
        // always carry a value.
        Boolean res = getBooleanOrNull("user_likes");
        if (res == null)
            throw new NullPointerException("The value of 'user_likes' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code card_swiped} value.
     */
    public boolean getThreadCardSwiped() {
        Boolean res = getBooleanOrNull("card_swiped");
        if (res == null)
            throw new NullPointerException("The value of 'card_swiped' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code guest_likes} value.
     */
    public int getThreadGuestLikes() {
        // Read through getIntegerOrNull and returned as int, unlike the long counters elsewhere.
        // Values beyond the int range cannot be represented by this getter's return type.
        Integer res = getIntegerOrNull("guest_likes");
        if (res == null)
            throw new NullPointerException("The value of 'guest_likes' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code guest_skips} value.
     */
    public int getThreadGuestSkips() {
        Integer res = getIntegerOrNull("guest_skips");
        if (res == null)
            throw new NullPointerException("The value of 'guest_skips' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code poster_user_id} value.
     */
    public long getThreadPosterUserId() {
        // The thread-side poster_user_id alias. getPosterUserId reads "post__poster_user_id", and
        // the two are not interchangeable.
        Long res = getLongOrNull("thread__poster_user_id");
        if (res == null)
            throw new NullPointerException("The value of 'poster_user_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code poster_username} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadPosterUsername() {
        // May be null even when getThreadPosterUserId has a value, because only the id column is
        // checked.
        return getStringOrNull("thread__poster_username");
    }

    /**
     * Get the {@code post_create_date} value.
     */
    public long getThreadPostCreateDate() {
        // The same post_create_date column as getPostCreateDate, but read through the thread-side
        // alias. It is returned as long, unlike the thread's own dates.
        Long res = getLongOrNull("thread__post_create_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_create_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_body} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadPostBody() {
        return getStringOrNull("thread__post_body");
    }

    /**
     * Get the {@code post_body_html} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadPostBodyHtml() {
        return getStringOrNull("thread__post_body_html");
    }

    /**
     * Get the {@code post_body_plain_text} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadPostBodyPlainText() {
        return getStringOrNull("thread__post_body_plain_text");
    }

    /**
     * Get the {@code signature} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSignature() {
        return getStringOrNull("thread__signature");
    }

    /**
     * Get the {@code signature_html} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSignatureHtml() {
        return getStringOrNull("thread__signature_html");
    }

    /**
     * Get the {@code signature_plain_text} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getThreadSignaturePlainText() {
        return getStringOrNull("thread__signature_plain_text");
    }

    /**
     * Get the {@code post_like_count} value.
     */
    public long getThreadPostLikeCount() {
        Long res = getLongOrNull("thread__post_like_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_like_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_attachment_count} value.
     */
    public long getThreadPostAttachmentCount() {
        Long res = getLongOrNull("thread__post_attachment_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_attachment_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_published} value.
     */
    public boolean getThreadPostIsPublished() {
        Boolean res = getBooleanOrNull("thread__post_is_published");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_published' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_deleted} value.
     */
    public boolean getThreadPostIsDeleted() {
        Boolean res = getBooleanOrNull("thread__post_is_deleted");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_deleted' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_update_date} value.
     */
    public long getThreadPostUpdateDate() {
        Long res = getLongOrNull("thread__post_update_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_update_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_first_post} value.
     */
    public boolean getThreadPostIsFirstPost() {
        Boolean res = getBooleanOrNull("thread__post_is_first_post");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_first_post' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_liked} value.
     */
    public boolean getThreadPostIsLiked() {
        Boolean res = getBooleanOrNull("thread__post_is_liked");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_liked' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code poster_user_id} value.
     */
    @Override
    public long getPosterUserId() {
        // The post-side poster id, which satisfies PostModel's non-null contract for
        // getPosterUserId.
        Long res = getLongOrNull("post__poster_user_id");
        if (res == null)
            throw new NullPointerException("The value of 'poster_user_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code poster_username} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPosterUsername() {
        // The interface marks this as nullable, so a post with a poster id may still have no
        // username.
        return getStringOrNull("post__poster_username");
    }

    /**
     * Get the {@code post_create_date} value.
     */
    @Override
    public long getPostCreateDate() {
        // Returned as a raw long, not a Date, to match PostModel.getPostCreateDate.
        Long res = getLongOrNull("post__post_create_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_create_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_body} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBody() {
        return getStringOrNull("post__post_body");
    }

    /**
     * Get the {@code post_body_html} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBodyHtml() {
        return getStringOrNull("post__post_body_html");
    }

    /**
     * Get the {@code post_body_plain_text} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getPostBodyPlainText() {
        return getStringOrNull("post__post_body_plain_text");
    }

    /**
     * Get the {@code signature} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignature() {
        return getStringOrNull("post__signature");
    }

    /**
     * Get the {@code signature_html} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignatureHtml() {
        return getStringOrNull("post__signature_html");
    }

    /**
     * Get the {@code signature_plain_text} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getSignaturePlainText() {
        return getStringOrNull("post__signature_plain_text");
    }

    /**
     * Get the {@code post_like_count} value.
     */
    @Override
    public long getPostLikeCount() {
        // A non-null count. Zero is a valid value; only a database null throws.
        Long res = getLongOrNull("post__post_like_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_like_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_attachment_count} value.
     */
    @Override
    public long getPostAttachmentCount() {
        Long res = getLongOrNull("post__post_attachment_count");
        if (res == null)
            throw new NullPointerException("The value of 'post_attachment_count' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_published} value.
     */
    @Override
    public boolean getPostIsPublished() {
        Boolean res = getBooleanOrNull("post__post_is_published");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_published' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_deleted} value.
     */
    @Override
    public boolean getPostIsDeleted() {
        Boolean res = getBooleanOrNull("post__post_is_deleted");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_deleted' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_update_date} value.
     */
    @Override
    public long getPostUpdateDate() {
        Long res = getLongOrNull("post__post_update_date");
        if (res == null)
            throw new NullPointerException("The value of 'post_update_date' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_first_post} value.
     */
    @Override
    public boolean getPostIsFirstPost() {
        Boolean res = getBooleanOrNull("post__post_is_first_post");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_first_post' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code post_is_liked} value.
     */
    @Override
    public boolean getPostIsLiked() {
        Boolean res = getBooleanOrNull("post__post_is_liked");
        if (res == null)
            throw new NullPointerException("The value of 'post_is_liked' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code link_permalink} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkPermalink() {
        // The post-side link aliases share names with the thread links above. Without the "post__"
        // prefix, the column lookup could not tell the two sides apart.
        return getStringOrNull("post__link_permalink");
    }

    /**
     * Get the {@code link_detail} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkDetail() {
        return getStringOrNull("post__link_detail");
    }

    /**
     * Get the {@code link_followers} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkFollowers() {
        return getStringOrNull("post__link_followers");
    }

    /**
     * Get the {@code link_thread} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkThread() {
        // link_thread and the later link_... columns are unprefixed, so they are expected only on
        // the post side of the join.
        return getStringOrNull("link_thread");
    }

    /**
     * Get the {@code link_poster} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkPoster() {
        return getStringOrNull("link_poster");
    }

    /**
     * Get the {@code link_likes} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkLikes() {
        return getStringOrNull("link_likes");
    }

    /**
     * Get the {@code link_report} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkReport() {
        return getStringOrNull("link_report");
    }

    /**
     * Get the {@code link_poster_avatar} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkPosterAvatar() {
        return getStringOrNull("link_poster_avatar");
    }

    /**
     * Get the {@code link_attachments} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getLinkAttachments() {
        return getStringOrNull("link_attachments");
    }

    /**
     * Get the {@code permission_view} value.
     */
    @Override
    public boolean getPermissionView() {
        // Post-side permission alias. It pairs with getThreadPermissionView, which reads
        // "thread__permission_view" from the same row.
        Boolean res = getBooleanOrNull("post__permission_view");
        if (res == null)
            throw new NullPointerException("The value of 'permission_view' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_edit} value.
     */
    @Override
    public boolean getPermissionEdit() {
        Boolean res = getBooleanOrNull("post__permission_edit");
        if (res == null)
            throw new NullPointerException("The value of 'permission_edit' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_delete} value.
     */
    @Override
    public boolean getPermissionDelete() {
        Boolean res = getBooleanOrNull("post__permission_delete");
        if (res == null)
            throw new NullPointerException("The value of 'permission_delete' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_reply} value.
     */
    @Override
    public boolean getPermissionReply() {
        // permission_reply, permission_like and permission_report are unprefixed and must occur
        // once in the joined result. A null in any of them throws, as PostModel declares them
        // non-null.
        Boolean res = getBooleanOrNull("permission_reply");
        if (res == null)
            throw new NullPointerException("The value of 'permission_reply' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_like} value.
     */
    @Override
    public boolean getPermissionLike() {
        Boolean res = getBooleanOrNull("permission_like");
        if (res == null)
            throw new NullPointerException("The value of 'permission_like' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_report} value.
     */
    @Override
    public boolean getPermissionReport() {
        Boolean res = getBooleanOrNull("permission_report");
        if (res == null)
            throw new NullPointerException("The value of 'permission_report' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code permission_uploadattachment} value.
     */
    @Override
    public boolean getPermissionUploadattachment() {
        // Shares its bare name with getThreadPermissionUploadattachment. The "post__" alias keeps
        // the two sides separate.
        Boolean res = getBooleanOrNull("post__permission_uploadattachment");
        if (res == null)
            throw new NullPointerException("The value of 'permission_uploadattachment' in the database was null, which is not allowed according to the model definition");
        return res;
    }
}
