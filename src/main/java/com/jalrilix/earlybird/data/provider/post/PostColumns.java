/*
 * Defines the name, content URI and column names of the post table served through the app's
 * content provider. It also lists every column in ALL_COLUMNS and offers a check on projections.
 * The column constants are plain strings: PostContentValues uses them as keys, and hasColumns
 * compares projection entries against them. hasColumns reports whether a projection asks for any
 * of these columns other than _id.
 */
package com.jalrilix.earlybird.data.provider.post;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Stores a post resource.
 */
public class PostColumns implements BaseColumns {
    public static final String TABLE_NAME = "post";
    /**
     * The path segment is written out as a literal rather than taken from TABLE_NAME, so renaming
     * the table would not change this URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.jalrilix.earlybird.provider/post");

    /**
     * Same value as BaseColumns._ID; hasColumns never tests it, so a projection holding only _id
     * counts as asking for none of the post columns.
     */
    public static final String _ID = "_id";

    public static final String PREFIX_THREAD = "post__thread";

    /**
     * Most column names come out as "post__" plus a field name, e.g. TABLE_NAME + "__post_id"
     * gives "post__post_id"; some constants below are written as literals with that same prefix.
     */
    public static final String POST_ID = TABLE_NAME + "__post_id";

    public static final String THREAD_ID = "post__thread_id";

    public static final String POSTER_USER_ID = TABLE_NAME + "__poster_user_id";

    public static final String POSTER_USERNAME = TABLE_NAME + "__poster_username";

    public static final String POST_CREATE_DATE = TABLE_NAME + "__post_create_date";

    public static final String POST_BODY = TABLE_NAME + "__post_body";

    public static final String POST_BODY_HTML = TABLE_NAME + "__post_body_html";

    public static final String POST_BODY_PLAIN_TEXT = TABLE_NAME + "__post_body_plain_text";

    public static final String SIGNATURE = TABLE_NAME + "__signature";

    public static final String SIGNATURE_HTML = TABLE_NAME + "__signature_html";

    public static final String SIGNATURE_PLAIN_TEXT = TABLE_NAME + "__signature_plain_text";

    public static final String POST_LIKE_COUNT = TABLE_NAME + "__post_like_count";

    public static final String POST_ATTACHMENT_COUNT = TABLE_NAME + "__post_attachment_count";

    public static final String POST_IS_PUBLISHED = TABLE_NAME + "__post_is_published";

    public static final String POST_IS_DELETED = TABLE_NAME + "__post_is_deleted";

    public static final String POST_UPDATE_DATE = TABLE_NAME + "__post_update_date";

    public static final String POST_IS_FIRST_POST = TABLE_NAME + "__post_is_first_post";

    public static final String POST_IS_LIKED = TABLE_NAME + "__post_is_liked";

    public static final String LINK_PERMALINK = "post__link_permalink";

    public static final String LINK_DETAIL = "post__link_detail";

    public static final String LINK_FOLLOWERS = "post__link_followers";

    /**
     * This and the five link names after it, plus PERMISSION_REPLY, PERMISSION_LIKE and
     * PERMISSION_REPORT, carry no "post__" prefix, so their key is exactly the string shown.
     */
    public static final String LINK_THREAD = "link_thread";

    public static final String LINK_POSTER = "link_poster";

    public static final String LINK_POSTER_AVATAR = "link_poster_avatar";

    public static final String LINK_LIKES = "link_likes";

    public static final String LINK_REPORT = "link_report";

    public static final String LINK_ATTACHMENTS = "link_attachments";

    public static final String PERMISSION_VIEW = "post__permission_view";

    public static final String PERMISSION_EDIT = "post__permission_edit";

    public static final String PERMISSION_DELETE = "post__permission_delete";

    public static final String PERMISSION_REPLY = "permission_reply";

    public static final String PERMISSION_LIKE = "permission_like";

    public static final String PERMISSION_REPORT = "permission_report";

    public static final String PERMISSION_UPLOADATTACHMENT = "post__permission_uploadattachment";

    /**
     * Evaluates to "post._id", the _id column qualified with the table name.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    // @formatter:off
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            POST_ID,
            THREAD_ID,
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
            POST_IS_LIKED,
            LINK_PERMALINK,
            LINK_DETAIL,
            LINK_FOLLOWERS,
            LINK_THREAD,
            LINK_POSTER,
            LINK_POSTER_AVATAR,
            LINK_LIKES,
            LINK_REPORT,
            LINK_ATTACHMENTS,
            PERMISSION_VIEW,
            PERMISSION_EDIT,
            PERMISSION_DELETE,
            PERMISSION_REPLY,
            PERMISSION_LIKE,
            PERMISSION_REPORT,
            PERMISSION_UPLOADATTACHMENT
    };
    // @formatter:on

    public static boolean hasColumns(String[] projection) {
        // A null projection is the ContentResolver convention for all columns, so it counts as a
        // match without looking further.
        if (projection == null) return true;
        // Returns true on the first entry that names any column except _id; an empty array falls
        // through to false, and a null entry throws NullPointerException at c.equals.
        for (String c : projection) {
            // Each test accepts the bare name, or any entry containing "." followed by the name,
            // so "post.post__post_id" matches here through contains. Because contains is a
            // substring test, an entry like "p.post__post_body_html" is already caught by the
            // POST_BODY check, before the POST_BODY_HTML line is reached.
            if (c.equals(POST_ID) || c.contains("." + POST_ID)) return true;
            if (c.equals(THREAD_ID) || c.contains("." + THREAD_ID)) return true;
            if (c.equals(POSTER_USER_ID) || c.contains("." + POSTER_USER_ID)) return true;
            if (c.equals(POSTER_USERNAME) || c.contains("." + POSTER_USERNAME)) return true;
            if (c.equals(POST_CREATE_DATE) || c.contains("." + POST_CREATE_DATE)) return true;
            if (c.equals(POST_BODY) || c.contains("." + POST_BODY)) return true;
            if (c.equals(POST_BODY_HTML) || c.contains("." + POST_BODY_HTML)) return true;
            if (c.equals(POST_BODY_PLAIN_TEXT) || c.contains("." + POST_BODY_PLAIN_TEXT)) return true;
            // The same substring effect applies here: ".post__signature" also occurs inside
            // qualified SIGNATURE_HTML and SIGNATURE_PLAIN_TEXT entries, so those match at this
            // line.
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
            if (c.equals(LINK_PERMALINK) || c.contains("." + LINK_PERMALINK)) return true;
            if (c.equals(LINK_DETAIL) || c.contains("." + LINK_DETAIL)) return true;
            if (c.equals(LINK_FOLLOWERS) || c.contains("." + LINK_FOLLOWERS)) return true;
            if (c.equals(LINK_THREAD) || c.contains("." + LINK_THREAD)) return true;
            if (c.equals(LINK_POSTER) || c.contains("." + LINK_POSTER)) return true;
            if (c.equals(LINK_POSTER_AVATAR) || c.contains("." + LINK_POSTER_AVATAR)) return true;
            if (c.equals(LINK_LIKES) || c.contains("." + LINK_LIKES)) return true;
            if (c.equals(LINK_REPORT) || c.contains("." + LINK_REPORT)) return true;
            if (c.equals(LINK_ATTACHMENTS) || c.contains("." + LINK_ATTACHMENTS)) return true;
            if (c.equals(PERMISSION_VIEW) || c.contains("." + PERMISSION_VIEW)) return true;
            if (c.equals(PERMISSION_EDIT) || c.contains("." + PERMISSION_EDIT)) return true;
            if (c.equals(PERMISSION_DELETE) || c.contains("." + PERMISSION_DELETE)) return true;
            if (c.equals(PERMISSION_REPLY) || c.contains("." + PERMISSION_REPLY)) return true;
            if (c.equals(PERMISSION_LIKE) || c.contains("." + PERMISSION_LIKE)) return true;
            if (c.equals(PERMISSION_REPORT) || c.contains("." + PERMISSION_REPORT)) return true;
            if (c.equals(PERMISSION_UPLOADATTACHMENT) || c.contains("." + PERMISSION_UPLOADATTACHMENT)) return true;
        }
        // Reached only when the array is empty or no entry matched; for a projection of {"_id"}
        // the result is false.
        return false;
    }

}
