/*
 * Collects column values for writing rows of the thread table through a content provider. Each
 * column has one chainable setter that stores its argument in the inherited mContentValues under
 * the matching ThreadColumns name. A caller chains setters and then calls one of the update
 * overloads, which send values() to ThreadColumns.CONTENT_URI together with the selection and
 * arguments taken from a ThreadSelection. The thread create and update dates accept either a Date
 * or raw milliseconds. Two string setters reject null, while every other string setter accepts it
 * and has a matching method that stores NULL.
 */
package com.jalrilix.earlybird.data.provider.thread;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.AbstractContentValues;

import java.util.Date;

/**
 * Content values wrapper for the {@code thread} table.
 */
public class ThreadContentValues extends AbstractContentValues {
    /**
     * Points every operation of this object at the thread table's URI. Both update overloads call
     * this method instead of repeating the constant.
     */
    @Override
    public Uri uri() {
        return ThreadColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the contents of this  object.
     *
     * @param contentResolver
     *            The content resolver to use.
     * @param where
     *            The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable ThreadSelection where) {
        // When where is null, both selection and arguments are passed as null, so the provider
        // applies no row filter. Otherwise ThreadSelection supplies both, and
        // ContentResolver.update replaces each ? in the selection with the next argument in order.
        // The returned int is the number of rows the provider reports as updated.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null
                : where.args());
    }

    /**
     * Update row(s) using the contents of this  object.
     *
     * @param context
     *            The context to use.
     * @param where
     *            The selection to use (can be {@code null}).
     */
    public int update(Context context, @Nullable ThreadSelection where) {
        // Behaves like the ContentResolver overload but fetches the resolver from the context on
        // every call. The null handling of where is identical.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(),
                where == null ? null : where.args());
    }

    /**
     * Like every setter here, this writes one key and returns this so calls can be chained.
     * Putting the same column twice keeps only the last value, because ContentValues.put replaces
     * an existing key.
     */
    public ThreadContentValues putThreadId(long value) {
        mContentValues.put(ThreadColumns.THREAD_ID, value);
        return this;
    }

    public ThreadContentValues putForumId(long value) {
        mContentValues.put(ThreadColumns.FORUM_ID, value);
        return this;
    }

    public ThreadContentValues putThreadTitle(@NonNull String value) {
        // Throws IllegalArgumentException instead of storing null, because the @NonNull annotation
        // is not enforced at runtime. putCreatorUsername follows the same rule.
        if (value == null) throw new IllegalArgumentException("threadTitle must not be null");
        mContentValues.put(ThreadColumns.THREAD_TITLE, value);
        return this;
    }

    public ThreadContentValues putThreadViewCount(long value) {
        mContentValues.put(ThreadColumns.THREAD_VIEW_COUNT, value);
        return this;
    }

    public ThreadContentValues putCreatorUserId(long value) {
        mContentValues.put(ThreadColumns.CREATOR_USER_ID, value);
        return this;
    }

    public ThreadContentValues putCreatorUsername(@NonNull String value) {
        if (value == null) throw new IllegalArgumentException("creatorUsername must not be null");
        mContentValues.put(ThreadColumns.CREATOR_USERNAME, value);
        return this;
    }

    public ThreadContentValues putThreadCreateDate(@NonNull Date value) {
        if (value == null) throw new IllegalArgumentException("threadCreateDate must not be null");
        // Stores the date as epoch milliseconds via getTime(), the same form the long overload
        // takes, so both overloads produce identical column values. For example, a Date 1500 ms
        // after the epoch is stored as 1500.
        mContentValues.put(ThreadColumns.THREAD_CREATE_DATE, value.getTime());
        return this;
    }

    /**
     * Takes milliseconds directly with no check, so any long, including a negative one, is stored
     * as given.
     */
    public ThreadContentValues putThreadCreateDate(long value) {
        mContentValues.put(ThreadColumns.THREAD_CREATE_DATE, value);
        return this;
    }


    /**
     * Mirrors putThreadCreateDate: the Date form converts with getTime() and rejects null, and the
     * long form stores the raw value unchanged.
     */
    public ThreadContentValues putThreadUpdateDate(@NonNull Date value) {
        if (value == null) throw new IllegalArgumentException("threadUpdateDate must not be null");
        mContentValues.put(ThreadColumns.THREAD_UPDATE_DATE, value.getTime());
        return this;
    }

    public ThreadContentValues putThreadUpdateDate(long value) {
        mContentValues.put(ThreadColumns.THREAD_UPDATE_DATE, value);
        return this;
    }


    public ThreadContentValues putThreadPostCount(long value) {
        mContentValues.put(ThreadColumns.THREAD_POST_COUNT, value);
        return this;
    }

    public ThreadContentValues putThreadIsPublished(boolean value) {
        // Stored as a Boolean object. SQLite keeps it as an integer, 1 for true and 0 for false,
        // and that is what a cursor reading this column returns.
        mContentValues.put(ThreadColumns.THREAD_IS_PUBLISHED, value);
        return this;
    }

    public ThreadContentValues putThreadIsDeleted(boolean value) {
        mContentValues.put(ThreadColumns.THREAD_IS_DELETED, value);
        return this;
    }

    public ThreadContentValues putThreadIsSticky(boolean value) {
        mContentValues.put(ThreadColumns.THREAD_IS_STICKY, value);
        return this;
    }

    public ThreadContentValues putThreadIsFollowed(boolean value) {
        mContentValues.put(ThreadColumns.THREAD_IS_FOLLOWED, value);
        return this;
    }

    public ThreadContentValues putPostId(long value) {
        mContentValues.put(ThreadColumns.POST_ID, value);
        return this;
    }

    /**
     * A null argument is accepted and stores SQL NULL, the same stored result as
     * putLinkPermalinkNull. The Null method reaches it without passing a typed null.
     */
    public ThreadContentValues putLinkPermalink(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_PERMALINK, value);
        return this;
    }

    public ThreadContentValues putLinkPermalinkNull() {
        mContentValues.putNull(ThreadColumns.LINK_PERMALINK);
        return this;
    }

    public ThreadContentValues putLinkDetail(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_DETAIL, value);
        return this;
    }

    public ThreadContentValues putLinkDetailNull() {
        mContentValues.putNull(ThreadColumns.LINK_DETAIL);
        return this;
    }

    public ThreadContentValues putLinkFollowers(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_FOLLOWERS, value);
        return this;
    }

    public ThreadContentValues putLinkFollowersNull() {
        mContentValues.putNull(ThreadColumns.LINK_FOLLOWERS);
        return this;
    }

    public ThreadContentValues putLinkForum(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_FORUM, value);
        return this;
    }

    public ThreadContentValues putLinkForumNull() {
        mContentValues.putNull(ThreadColumns.LINK_FORUM);
        return this;
    }

    public ThreadContentValues putLinkPosts(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_POSTS, value);
        return this;
    }

    public ThreadContentValues putLinkPostsNull() {
        mContentValues.putNull(ThreadColumns.LINK_POSTS);
        return this;
    }

    public ThreadContentValues putLinkFirstPoster(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_FIRST_POSTER, value);
        return this;
    }

    public ThreadContentValues putLinkFirstPosterNull() {
        mContentValues.putNull(ThreadColumns.LINK_FIRST_POSTER);
        return this;
    }

    public ThreadContentValues putLinkFirstPost(@Nullable String value) {
        mContentValues.put(ThreadColumns.LINK_FIRST_POST, value);
        return this;
    }

    public ThreadContentValues putLinkFirstPostNull() {
        mContentValues.putNull(ThreadColumns.LINK_FIRST_POST);
        return this;
    }

    public ThreadContentValues putPermissionView(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_VIEW, value);
        return this;
    }

    public ThreadContentValues putPermissionEdit(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_EDIT, value);
        return this;
    }

    public ThreadContentValues putPermissionDelete(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_DELETE, value);
        return this;
    }

    public ThreadContentValues putPermissionFollow(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_FOLLOW, value);
        return this;
    }

    public ThreadContentValues putPermissionPost(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_POST, value);
        return this;
    }

    public ThreadContentValues putPermissionUploadattachment(boolean value) {
        mContentValues.put(ThreadColumns.PERMISSION_UPLOADATTACHMENT, value);
        return this;
    }

    public ThreadContentValues putReadMore(@Nullable String value) {
        mContentValues.put(ThreadColumns.READ_MORE, value);
        return this;
    }

    public ThreadContentValues putReadMoreNull() {
        mContentValues.putNull(ThreadColumns.READ_MORE);
        return this;
    }

    public ThreadContentValues putSource(@Nullable String value) {
        mContentValues.put(ThreadColumns.SOURCE, value);
        return this;
    }

    public ThreadContentValues putSourceNull() {
        mContentValues.putNull(ThreadColumns.SOURCE);
        return this;
    }

    public ThreadContentValues putHeroImage(@Nullable String value) {
        mContentValues.put(ThreadColumns.HERO_IMAGE, value);
        return this;
    }

    public ThreadContentValues putHeroImageNull() {
        mContentValues.putNull(ThreadColumns.HERO_IMAGE);
        return this;
    }

    public ThreadContentValues putHeroThumb(@Nullable String value) {
        mContentValues.put(ThreadColumns.HERO_THUMB, value);
        return this;
    }

    public ThreadContentValues putHeroThumbNull() {
        mContentValues.putNull(ThreadColumns.HERO_THUMB);
        return this;
    }

    public ThreadContentValues putSourceImage(@Nullable String value) {
        mContentValues.put(ThreadColumns.SOURCE_IMAGE, value);
        return this;
    }

    public ThreadContentValues putSourceImageNull() {
        mContentValues.putNull(ThreadColumns.SOURCE_IMAGE);
        return this;
    }

    public ThreadContentValues putSourceThumb(@Nullable String value) {
        mContentValues.put(ThreadColumns.SOURCE_THUMB, value);
        return this;
    }

    public ThreadContentValues putSourceThumbNull() {
        mContentValues.putNull(ThreadColumns.SOURCE_THUMB);
        return this;
    }

    public ThreadContentValues putUserLikes(boolean value) {
        mContentValues.put(ThreadColumns.USER_LIKES, value);
        return this;
    }

    public ThreadContentValues putCardSwiped(boolean value) {
        mContentValues.put(ThreadColumns.CARD_SWIPED, value);
        return this;
    }

    /**
     * Takes an int, unlike the long counters elsewhere, so no count above Integer.MAX_VALUE can be
     * passed in. putGuestSkips has the same range.
     */
    public ThreadContentValues putGuestLikes(int value) {
        mContentValues.put(ThreadColumns.GUEST_LIKES, value);
        return this;
    }

    public ThreadContentValues putGuestSkips(int value) {
        mContentValues.put(ThreadColumns.GUEST_SKIPS, value);
        return this;
    }

    public ThreadContentValues putPosterUserId(long value) {
        mContentValues.put(ThreadColumns.POSTER_USER_ID, value);
        return this;
    }

    /**
     * Unlike putCreatorUsername, this setter accepts null without a check and stores NULL.
     */
    public ThreadContentValues putPosterUsername(@Nullable String value) {
        mContentValues.put(ThreadColumns.POSTER_USERNAME, value);
        return this;
    }

    public ThreadContentValues putPosterUsernameNull() {
        mContentValues.putNull(ThreadColumns.POSTER_USERNAME);
        return this;
    }

    /**
     * Accepts only a raw millisecond value. There is no Date overload as the thread dates have, so
     * convert with Date.getTime() before calling. putPostUpdateDate works the same way.
     */
    public ThreadContentValues putPostCreateDate(long value) {
        mContentValues.put(ThreadColumns.POST_CREATE_DATE, value);
        return this;
    }

    public ThreadContentValues putPostBody(@Nullable String value) {
        mContentValues.put(ThreadColumns.POST_BODY, value);
        return this;
    }

    public ThreadContentValues putPostBodyNull() {
        mContentValues.putNull(ThreadColumns.POST_BODY);
        return this;
    }

    public ThreadContentValues putPostBodyHtml(@Nullable String value) {
        mContentValues.put(ThreadColumns.POST_BODY_HTML, value);
        return this;
    }

    public ThreadContentValues putPostBodyHtmlNull() {
        mContentValues.putNull(ThreadColumns.POST_BODY_HTML);
        return this;
    }

    public ThreadContentValues putPostBodyPlainText(@Nullable String value) {
        mContentValues.put(ThreadColumns.POST_BODY_PLAIN_TEXT, value);
        return this;
    }

    public ThreadContentValues putPostBodyPlainTextNull() {
        mContentValues.putNull(ThreadColumns.POST_BODY_PLAIN_TEXT);
        return this;
    }

    public ThreadContentValues putSignature(@Nullable String value) {
        mContentValues.put(ThreadColumns.SIGNATURE, value);
        return this;
    }

    public ThreadContentValues putSignatureNull() {
        mContentValues.putNull(ThreadColumns.SIGNATURE);
        return this;
    }

    public ThreadContentValues putSignatureHtml(@Nullable String value) {
        mContentValues.put(ThreadColumns.SIGNATURE_HTML, value);
        return this;
    }

    public ThreadContentValues putSignatureHtmlNull() {
        mContentValues.putNull(ThreadColumns.SIGNATURE_HTML);
        return this;
    }

    public ThreadContentValues putSignaturePlainText(@Nullable String value) {
        mContentValues.put(ThreadColumns.SIGNATURE_PLAIN_TEXT, value);
        return this;
    }

    public ThreadContentValues putSignaturePlainTextNull() {
        mContentValues.putNull(ThreadColumns.SIGNATURE_PLAIN_TEXT);
        return this;
    }

    /**
     * The post like and attachment counts take long values with no range check, so negative
     * numbers are stored as given.
     */
    public ThreadContentValues putPostLikeCount(long value) {
        mContentValues.put(ThreadColumns.POST_LIKE_COUNT, value);
        return this;
    }

    public ThreadContentValues putPostAttachmentCount(long value) {
        mContentValues.put(ThreadColumns.POST_ATTACHMENT_COUNT, value);
        return this;
    }

    public ThreadContentValues putPostIsPublished(boolean value) {
        mContentValues.put(ThreadColumns.POST_IS_PUBLISHED, value);
        return this;
    }

    public ThreadContentValues putPostIsDeleted(boolean value) {
        mContentValues.put(ThreadColumns.POST_IS_DELETED, value);
        return this;
    }

    public ThreadContentValues putPostUpdateDate(long value) {
        mContentValues.put(ThreadColumns.POST_UPDATE_DATE, value);
        return this;
    }

    public ThreadContentValues putPostIsFirstPost(boolean value) {
        mContentValues.put(ThreadColumns.POST_IS_FIRST_POST, value);
        return this;
    }

    /**
     * Stored as a Boolean under a "thread__"-prefixed name. hasColumns in ThreadColumns recognises
     * that name in a projection, so this column is covered by its check.
     */
    public ThreadContentValues putPostIsLiked(boolean value) {
        mContentValues.put(ThreadColumns.POST_IS_LIKED, value);
        return this;
    }
}
