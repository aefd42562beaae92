/*
 * Collects column values for the post table and writes them through the content provider at
 * PostColumns.CONTENT_URI. Each put method stores one value under a PostColumns key in the
 * inherited mContentValues and returns this, so calls can be chained. The object is filled first;
 * an update method then passes values() together with the optional PostSelection's sel() and
 * args() to ContentResolver.update.
 */
package com.jalrilix.earlybird.data.provider.post;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code post} table.
 */
public class PostContentValues extends AbstractContentValues {
    /**
     * Both update methods call uri() rather than reading PostColumns.CONTENT_URI themselves, so
     * this is the single place that picks the target.
     */
    @Override
    public Uri uri() {
        return PostColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable PostSelection where) {
        // With a null where, both the selection and its arguments are passed as null, which makes
        // ContentResolver.update apply to every row at the URI. The int returned is the row count
        // the provider reports as changed.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * The same call as the ContentResolver overload, reached through context.getContentResolver();
     * a null where again updates every row.
     */
    public int update(Context context, @Nullable PostSelection where) {
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * The value is boxed as a Long. Putting the same key again replaces the earlier value, because
     * ContentValues keeps one value per key.
     */
    public PostContentValues putPostId(long value) {
        mContentValues.put(PostColumns.POST_ID, value);
        return this;
    }

    public PostContentValues putThreadId(long value) {
        mContentValues.put(PostColumns.THREAD_ID, value);
        return this;
    }

    public PostContentValues putPosterUserId(long value) {
        mContentValues.put(PostColumns.POSTER_USER_ID, value);
        return this;
    }

    /**
     * Passing null stores a null under the key, which has the same effect as
     * putPosterUsernameNull().
     */
    public PostContentValues putPosterUsername(@Nullable String value) {
        mContentValues.put(PostColumns.POSTER_USERNAME, value);
        return this;
    }

    /**
     * Clears the column without the caller having to pass a typed null; a later putPosterUsername
     * call on this object replaces the null.
     */
    public PostContentValues putPosterUsernameNull() {
        mContentValues.putNull(PostColumns.POSTER_USERNAME);
        return this;
    }

    public PostContentValues putPostCreateDate(long value) {
        mContentValues.put(PostColumns.POST_CREATE_DATE, value);
        return this;
    }

    public PostContentValues putPostBody(@Nullable String value) {
        mContentValues.put(PostColumns.POST_BODY, value);
        return this;
    }

    public PostContentValues putPostBodyNull() {
        mContentValues.putNull(PostColumns.POST_BODY);
        return this;
    }

    public PostContentValues putPostBodyHtml(@Nullable String value) {
        mContentValues.put(PostColumns.POST_BODY_HTML, value);
        return this;
    }

    public PostContentValues putPostBodyHtmlNull() {
        mContentValues.putNull(PostColumns.POST_BODY_HTML);
        return this;
    }

    public PostContentValues putPostBodyPlainText(@Nullable String value) {
        mContentValues.put(PostColumns.POST_BODY_PLAIN_TEXT, value);
        return this;
    }

    public PostContentValues putPostBodyPlainTextNull() {
        mContentValues.putNull(PostColumns.POST_BODY_PLAIN_TEXT);
        return this;
    }

    public PostContentValues putSignature(@Nullable String value) {
        mContentValues.put(PostColumns.SIGNATURE, value);
        return this;
    }

    public PostContentValues putSignatureNull() {
        mContentValues.putNull(PostColumns.SIGNATURE);
        return this;
    }

    public PostContentValues putSignatureHtml(@Nullable String value) {
        mContentValues.put(PostColumns.SIGNATURE_HTML, value);
        return this;
    }

    public PostContentValues putSignatureHtmlNull() {
        mContentValues.putNull(PostColumns.SIGNATURE_HTML);
        return this;
    }

    public PostContentValues putSignaturePlainText(@Nullable String value) {
        mContentValues.put(PostColumns.SIGNATURE_PLAIN_TEXT, value);
        return this;
    }

    public PostContentValues putSignaturePlainTextNull() {
        mContentValues.putNull(PostColumns.SIGNATURE_PLAIN_TEXT);
        return this;
    }

    /**
     * Counts are stored exactly as given; nothing here keeps them non-negative.
     */
    public PostContentValues putPostLikeCount(long value) {
        mContentValues.put(PostColumns.POST_LIKE_COUNT, value);
        return this;
    }

    public PostContentValues putPostAttachmentCount(long value) {
        mContentValues.put(PostColumns.POST_ATTACHMENT_COUNT, value);
        return this;
    }

    /**
     * Stored as a Boolean object in the ContentValues under the "post__post_is_published" key.
     */
    public PostContentValues putPostIsPublished(boolean value) {
        mContentValues.put(PostColumns.POST_IS_PUBLISHED, value);
        return this;
    }

    public PostContentValues putPostIsDeleted(boolean value) {
        mContentValues.put(PostColumns.POST_IS_DELETED, value);
        return this;
    }

    /**
     * Dates are plain long values; this class does no conversion, so the number stored is exactly
     * the one passed in, as with putPostCreateDate.
     */
    public PostContentValues putPostUpdateDate(long value) {
        mContentValues.put(PostColumns.POST_UPDATE_DATE, value);
        return this;
    }

    public PostContentValues putPostIsFirstPost(boolean value) {
        mContentValues.put(PostColumns.POST_IS_FIRST_POST, value);
        return this;
    }

    public PostContentValues putPostIsLiked(boolean value) {
        mContentValues.put(PostColumns.POST_IS_LIKED, value);
        return this;
    }

    public PostContentValues putLinkPermalink(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_PERMALINK, value);
        return this;
    }

    public PostContentValues putLinkPermalinkNull() {
        mContentValues.putNull(PostColumns.LINK_PERMALINK);
        return this;
    }

    public PostContentValues putLinkDetail(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_DETAIL, value);
        return this;
    }

    public PostContentValues putLinkDetailNull() {
        mContentValues.putNull(PostColumns.LINK_DETAIL);
        return this;
    }

    public PostContentValues putLinkFollowers(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_FOLLOWERS, value);
        return this;
    }

    public PostContentValues putLinkFollowersNull() {
        mContentValues.putNull(PostColumns.LINK_FOLLOWERS);
        return this;
    }

    /**
     * LINK_THREAD maps to the unprefixed key "link_thread", unlike the "post__" keys written by
     * the three link setters above.
     */
    public PostContentValues putLinkThread(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_THREAD, value);
        return this;
    }

    public PostContentValues putLinkThreadNull() {
        mContentValues.putNull(PostColumns.LINK_THREAD);
        return this;
    }

    public PostContentValues putLinkPoster(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_POSTER, value);
        return this;
    }

    public PostContentValues putLinkPosterNull() {
        mContentValues.putNull(PostColumns.LINK_POSTER);
        return this;
    }

    public PostContentValues putLinkLikes(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_LIKES, value);
        return this;
    }

    public PostContentValues putLinkLikesNull() {
        mContentValues.putNull(PostColumns.LINK_LIKES);
        return this;
    }

    public PostContentValues putLinkReport(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_REPORT, value);
        return this;
    }

    public PostContentValues putLinkReportNull() {
        mContentValues.putNull(PostColumns.LINK_REPORT);
        return this;
    }

    /**
     * Here this setter comes after putLinkReport, while ALL_COLUMNS lists LINK_POSTER_AVATAR
     * before LINK_LIKES. Keys are independent, so the order of put calls does not change the
     * values stored.
     */
    public PostContentValues putLinkPosterAvatar(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_POSTER_AVATAR, value);
        return this;
    }

    public PostContentValues putLinkPosterAvatarNull() {
        mContentValues.putNull(PostColumns.LINK_POSTER_AVATAR);
        return this;
    }

    /**
     * Like every nullable string setter here, it has a matching ...Null() method, and either form
     * stores null for the key.
     */
    public PostContentValues putLinkAttachments(@Nullable String value) {
        mContentValues.put(PostColumns.LINK_ATTACHMENTS, value);
        return this;
    }

    public PostContentValues putLinkAttachmentsNull() {
        mContentValues.putNull(PostColumns.LINK_ATTACHMENTS);
        return this;
    }

    public PostContentValues putPermissionView(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_VIEW, value);
        return this;
    }

    public PostContentValues putPermissionEdit(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_EDIT, value);
        return this;
    }

    public PostContentValues putPermissionDelete(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_DELETE, value);
        return this;
    }

    /**
     * Writes under "permission_reply", one of three permission keys without the "post__" prefix;
     * the view, edit, delete and upload-attachment setters use prefixed keys.
     */
    public PostContentValues putPermissionReply(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_REPLY, value);
        return this;
    }

    public PostContentValues putPermissionLike(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_LIKE, value);
        return this;
    }

    public PostContentValues putPermissionReport(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_REPORT, value);
        return this;
    }

    /**
     * This is the last setter, and this class has no put method for _ID, so it never sets the row
     * id column.
     */
    public PostContentValues putPermissionUploadattachment(boolean value) {
        mContentValues.put(PostColumns.PERMISSION_UPLOADATTACHMENT, value);
        return this;
    }
}
