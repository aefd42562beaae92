/*
 * Defines the schema of the thread table as string constants for a content provider: the table
 * name, its content URI, a default sort order, one constant per column, and a hasColumns check
 * that tells whether a query projection uses any of these columns. Column names are not uniform,
 * because some carry a "thread__" prefix and some do not, so callers must read and write columns
 * through these constants rather than retyping names. ThreadContentValues sends its updates to
 * CONTENT_URI and uses these names as its keys, and hasColumns compares projection entries against
 * the same strings, so changing a value here changes what both of them see.
 */
package com.jalrilix.earlybird.data.provider.thread;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * A collection of threads.
 */
public class ThreadColumns implements BaseColumns {
    /**
     * Shared by CONTENT_URI and DEFAULT_ORDER, so renaming the table here changes both the URI
     * path and the qualifier in the sort order.
     */
    public static final String TABLE_NAME = "thread";
    /**
     * Built by appending "/" and TABLE_NAME to the provider authority string.
     * ThreadContentValues.uri() returns this value, so every update issued through that class is
     * sent to this URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.jalrilix.earlybird.provider/" + TABLE_NAME);

    /**
     * Evaluates to "thread._id". The table-qualified form keeps the sort key unambiguous when a
     * query joins another table that also has an _id column. ThreadColumns._ID can be used here
     * before its declaration because it is reached through the class name and is a compile-time
     * constant.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + ThreadColumns._ID;

    // @formatter:off
    public static final String _ID = BaseColumns._ID;

    /**
     * The stored name is "thread__thread_id", not "thread_id", so it must be used through this
     * constant. hasColumns matches it either exactly or after a dot, as in
     * "thread.thread__thread_id".
     */
    public static final String THREAD_ID = "thread__thread_id";

    /**
     * The context the thread was created at
     */
    public static final String FORUM_ID = "forum_id";

    /**
     * The title of the thread
     */
    public static final String THREAD_TITLE = "thread_title";

    /**
     * The number of views of the thread
     */
    public static final String THREAD_VIEW_COUNT = "thread_view_count";

    /**
     * The ID of the original creator
     */
    public static final String CREATOR_USER_ID = "creator_user_id";

    /**
     * The name of the original creator
     */
    public static final String CREATOR_USERNAME = "creator_username";

    /**
     * The timestamp when the thread was created
     */
    public static final String THREAD_CREATE_DATE = "thread_create_date";

    /**
     * The timestamp when the thread was updated
     */
    public static final String THREAD_UPDATE_DATE = "thread_update_date";

    /**
     * The number of posts in the thread
     */
    public static final String THREAD_POST_COUNT = "thread_post_count";

    /**
     * Whether or not the thread was published
     */
    public static final String THREAD_IS_PUBLISHED = "thread_is_published";

    /**
     * Whether or not the thread was deleted
     */
    public static final String THREAD_IS_DELETED = "thread_is_deleted";

    /**
     * Whether or not the thread was stuck on top
     */
    public static final String THREAD_IS_STICKY = "thread_is_sticky";

    /**
     * Whether or not the "current" user had followed this thread
     */
    public static final String THREAD_IS_FOLLOWED = "thread_is_followed";

    public static final String POST_ID = "thread__post_id";

    public static final String LINK_PERMALINK = "thread__link_permalink";

    public static final String LINK_DETAIL = "thread__link_detail";

    public static final String LINK_FOLLOWERS = "thread__link_followers";

    /**
     * Unlike the link columns above, this name has no "thread__" prefix. hasColumns tests this
     * exact string, so a projection entry written as "thread__link_forum" would not be recognised
     * as a thread column.
     */
    public static final String LINK_FORUM = "link_forum";

    public static final String LINK_POSTS = "link_posts";

    public static final String LINK_FIRST_POSTER = "link_first_poster";

    public static final String LINK_FIRST_POST = "link_first_post";

    public static final String PERMISSION_VIEW = "thread__permission_view";

    public static final String PERMISSION_EDIT = "thread__permission_edit";

    public static final String PERMISSION_DELETE = "thread__permission_delete";

    /**
     * This name and PERMISSION_POST have no "thread__" prefix, while the other permission columns
     * do. Code that builds projections or selections by hand must use the exact string.
     */
    public static final String PERMISSION_FOLLOW = "permission_follow";

    public static final String PERMISSION_POST = "permission_post";

    public static final String PERMISSION_UPLOADATTACHMENT = "thread__permission_uploadattachment";

    /**
     * The short paragraph
     */
    public static final String READ_MORE = "read_more";

    /**
     * "source" is also the start of "source_image" and "source_thumb", so the ".source" test in
     * hasColumns also matches an entry like "thread.source_image". The result does not change,
     * because those are thread columns as well.
     */
    public static final String SOURCE = "source";

    public static final String HERO_IMAGE = "hero_image";

    public static final String HERO_THUMB = "hero_thumb";

    public static final String SOURCE_IMAGE = "source_image";

    public static final String SOURCE_THUMB = "source_thumb";

    /**
     * Whether or not the thread has been liked
     */
    public static final String USER_LIKES = "user_likes";

    /**
     * Whether or not the card has been swiped left or right
     */
    public static final String CARD_SWIPED = "card_swiped";

    /**
     * The number of likes
     */
    public static final String GUEST_LIKES = "guest_likes";

    /**
     * The number of skips
     */
    public static final String GUEST_SKIPS = "guest_skips";

    public static final String POSTER_USER_ID = "thread__poster_user_id";

    public static final String POSTER_USERNAME = "thread__poster_username";

    public static final String POST_CREATE_DATE = "thread__post_create_date";

    public static final String POST_BODY = "thread__post_body";

    public static final String POST_BODY_HTML = "thread__post_body_html";

    public static final String POST_BODY_PLAIN_TEXT = "thread__post_body_plain_text";

    public static final String SIGNATURE = "thread__signature";

    public static final String SIGNATURE_HTML = "thread__signature_html";

    public static final String SIGNATURE_PLAIN_TEXT = "thread__signature_plain_text";

    public static final String POST_LIKE_COUNT = "thread__post_like_count";

    public static final String POST_ATTACHMENT_COUNT = "thread__post_attachment_count";

    /**
     * Whether or not the post was published
     */
    public static final String POST_IS_PUBLISHED = "thread__post_is_published";

    /**
     * Whether or not the post was deleted
     */
    public static final String POST_IS_DELETED = "thread__post_is_deleted";

    /**
     * The timestamp at which the post was last updated, not that the thread was updated.
     */
    public static final String POST_UPDATE_DATE = "thread__post_update_date";

    /**
     * Whether or not the thread starts with this post
     */
    public static final String POST_IS_FIRST_POST = "thread__post_is_first_post";

    /**
     * Whether or not the logged in user has liked the post.
     */
    public static final String POST_IS_LIKED = "thread__post_is_liked";
    // @formatter:on

    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            THREAD_ID,
            FORUM_ID,
            THREAD_TITLE,
            THREAD_VIEW_COUNT,
            CREATOR_USER_ID,
            CREATOR_USERNAME,
            THREAD_CREATE_DATE,
            THREAD_UPDATE_DATE,
            THREAD_POST_COUNT,
            THREAD_IS_PUBLISHED,
            THREAD_IS_DELETED,
            THREAD_IS_STICKY,
            THREAD_IS_FOLLOWED,
            POST_ID,
            LINK_PERMALINK,
            LINK_DETAIL,
            LINK_FOLLOWERS,
            LINK_FORUM,
            LINK_POSTS,
            LINK_FIRST_POSTER,
            LINK_FIRST_POST,
            PERMISSION_VIEW,
            PERMISSION_EDIT,
            PERMISSION_DELETE,
            PERMISSION_FOLLOW,
            PERMISSION_POST,
            PERMISSION_UPLOADATTACHMENT,
            READ_MORE,
            SOURCE,
            HERO_IMAGE,
            HERO_THUMB,
            SOURCE_IMAGE,
            SOURCE_THUMB,
            USER_LIKES,
            CARD_SWIPED,
            GUEST_LIKES,
            GUEST_SKIPS,
            POSTER_USER_ID,
            POSTER_USERNAME,
            POST_CREATE_DATE,
            POST_BODY,
            POST_BODY_HTML,
            POST_BODY_PLAIN_TEXT,
            SIGNATURE,
            SIGNATURE_HTML,
            SIGNATURE_PLAIN_TEXT,
            POST_LIKE_COUNT,
            POST_ATTACHMENT_COUNT,
            POST_IS_PUBLISHED,
            POST_IS_DELETED,
            POST_UPDATE_DATE,
            POST_IS_FIRST_POST,
            POST_IS_LIKED
    };

    /**
     * Returns true when the projection names at least one column of this table other than _ID,
     * accepting each name either on its own or as a substring after a dot, and stops at the first
     * match. For {"_id"} it returns false, because _ID is not among the checked names. For
     * {"t.thread_title"} the test on THREAD_TITLE succeeds through contains(".thread_title"), so
     * it returns true.
     */
    public static boolean hasColumns(String[] projection) {
        // A null projection is the content provider convention for all columns, so it counts as
        // including this table's columns without any scan.
        if (projection == null) return true;
        // Each entry must be non-null: c.equals on a null entry throws NullPointerException before
        // any later entry is checked.
        for (String c : projection) {
            // The contains test accepts qualified and wrapped forms, so "thread.thread__thread_id"
            // and "thread.thread__thread_id AS tid" both match, while a bare "thread__thread_id"
            // matches through equals. Every branch returns true, so the order of these tests
            // affects only how soon the method returns, not its result.
            if (c.equals(THREAD_ID) || c.contains("." + THREAD_ID)) return true;
            if (c.equals(FORUM_ID) || c.contains("." + FORUM_ID)) return true;
            if (c.equals(THREAD_TITLE) || c.contains("." + THREAD_TITLE)) return true;
            if (c.equals(THREAD_VIEW_COUNT) || c.contains("." + THREAD_VIEW_COUNT)) return true;
            if (c.equals(CREATOR_USER_ID) || c.contains("." + CREATOR_USER_ID)) return true;
            if (c.equals(CREATOR_USERNAME) || c.contains("." + CREATOR_USERNAME)) return true;
            if (c.equals(THREAD_CREATE_DATE) || c.contains("." + THREAD_CREATE_DATE)) return true;
            if (c.equals(THREAD_UPDATE_DATE) || c.contains("." + THREAD_UPDATE_DATE)) return true;
            if (c.equals(THREAD_POST_COUNT) || c.contains("." + THREAD_POST_COUNT)) return true;
            if (c.equals(THREAD_IS_PUBLISHED) || c.contains("." + THREAD_IS_PUBLISHED)) return true;
            if (c.equals(THREAD_IS_DELETED) || c.contains("." + THREAD_IS_DELETED)) return true;
            if (c.equals(THREAD_IS_STICKY) || c.contains("." + THREAD_IS_STICKY)) return true;
            if (c.equals(THREAD_IS_FOLLOWED) || c.contains("." + THREAD_IS_FOLLOWED)) return true;
            if (c.equals(POST_ID) || c.contains("." + POST_ID)) return true;
            if (c.equals(LINK_PERMALINK) || c.contains("." + LINK_PERMALINK)) return true;
            if (c.equals(LINK_DETAIL) || c.contains("." + LINK_DETAIL)) return true;
            if (c.equals(LINK_FOLLOWERS) || c.contains("." + LINK_FOLLOWERS)) return true;
            if (c.equals(LINK_FORUM) || c.contains("." + LINK_FORUM)) return true;
            if (c.equals(LINK_POSTS) || c.contains("." + LINK_POSTS)) return true;
            if (c.equals(LINK_FIRST_POSTER) || c.contains("." + LINK_FIRST_POSTER)) return true;
            if (c.equals(LINK_FIRST_POST) || c.contains("." + LINK_FIRST_POST)) return true;
            if (c.equals(PERMISSION_VIEW) || c.contains("." + PERMISSION_VIEW)) return true;
            if (c.equals(PERMISSION_EDIT) || c.contains("." + PERMISSION_EDIT)) return true;
            if (c.equals(PERMISSION_DELETE) || c.contains("." + PERMISSION_DELETE)) return true;
            if (c.equals(PERMISSION_FOLLOW) || c.contains("." + PERMISSION_FOLLOW)) return true;
            if (c.equals(PERMISSION_POST) || c.contains("." + PERMISSION_POST)) return true;
            if (c.equals(PERMISSION_UPLOADATTACHMENT) || c.contains("." + PERMISSION_UPLOADATTACHMENT)) return true;
            if (c.equals(READ_MORE) || c.contains("." + READ_MORE)) return true;
            if (c.equals(SOURCE) || c.contains("." + SOURCE)) return true;
            if (c.equals(HERO_IMAGE) || c.contains("." + HERO_IMAGE)) return true;
            if (c.equals(HERO_THUMB) || c.contains("." + HERO_THUMB)) return true;
            if (c.equals(SOURCE_IMAGE) || c.contains("." + SOURCE_IMAGE)) return true;
            if (c.equals(SOURCE_THUMB) || c.contains("." + SOURCE_THUMB)) return true;
            if (c.equals(USER_LIKES) || c.contains("." + USER_LIKES)) return true;
            if (c.equals(CARD_SWIPED) || c.contains("." + CARD_SWIPED)) return true;
            if (c.equals(GUEST_LIKES) || c.contains("." + GUEST_LIKES)) return true;
            if (c.equals(GUEST_SKIPS) || c.contains("." + GUEST_SKIPS)) return true;
            if (c.equals(POSTER_USER_ID) || c.contains("." + POSTER_USER_ID)) return true;
            if (c.equals(POSTER_USERNAME) || c.contains("." + POSTER_USERNAME)) return true;
            if (c.equals(POST_CREATE_DATE) || c.contains("." + POST_CREATE_DATE)) return true;
            if (c.equals(POST_BODY) || c.contains("." + POST_BODY)) return true;
            if (c.equals(POST_BODY_HTML) || c.contains("." + POST_BODY_HTML)) return true;
            if (c.equals(POST_BODY_PLAIN_TEXT) || c.contains("." + POST_BODY_PLAIN_TEXT)) return true;
            if (c.equals(SIGNATURE) || c.contains("." + SIGNATURE)) return true;
            if (c.equals(SIGNATURE_HTML) || c.contains("." + SIGNATURE_HTML)) return true;
            if (c.equals(SIGNATURE_PLAIN_TEXT) || c.contains("." + SIGNATURE_PLAIN_TEXT)) return true;
            if (c.equals(POST_LIKE_COUNT) || c.contains("." + POST_LIKE_COUNT)) return true;
            if (c.equals(POST_ATTACHMENT_COUNT) || c.contains("." + POST_ATTACHMENT_COUNT)) return true;
            if (c.equals(POST_IS_PUBLISHED) || c.contains("." + POST_IS_PUBLISHED)) return true;
            if (c.equals(POST_IS_DELETED) || c.contains("." + POST_IS_DELETED)) return true;
            if (c.equals(POST_UPDATE_DATE) || c.contains("." + POST_UPDATE_DATE)) return true;
            if (c.equals(POST_IS_FIRST_POST) || c.contains("." + POST_IS_FIRST_POST)) return true;
            if (c.equals(POST_IS_LIKED) || c.contains("." + POST_IS_LIKED)) return true;
        }
        // Reached only when no entry passed any test. This covers an empty array and projections
        // that hold only _ID or names outside this table.
        return false;
    }
}
