/*
 * Maps API thread and post objects onto content-provider rows and reads them back, all through the
 * app's ContentResolver and the generated selection, content-values and cursor helpers. Both
 * writes upsert: they first update rows matching the thread or post id and insert only when no row
 * matched. A thread row also carries its first post's fields, which is why insertPost skips first
 * posts. queryLatestCards lists unswiped, unliked threads by other users from the last 12 hours,
 * and updateThreadLikes marks a thread swiped so it drops out of that list.
 */
package com.jalrilix.earlybird.util;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.post.PostContentValues;
import com.jalrilix.earlybird.data.provider.post.PostSelection;
import com.jalrilix.earlybird.data.provider.thread.ThreadContentValues;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.jalrilix.earlybird.data.provider.thread.ThreadSelection;
import com.jalrilix.earlybird.data.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Date;

public class DBUtils {
    static boolean initialized = false;

    /**
     * Copies every thread column plus the first post's columns into one row; returns the new row
     * id after an insert, or the thread id when an existing row was updated. The first post, links
     * and permissions must be non-null, while custom fields may be absent.
     */
    public static long insertThread(@NonNull Context context, @NonNull ThreadObj tt) {
        long result;

        ThreadContentValues values = new ThreadContentValues();
        //Thread section
        values.putThreadId(tt.getThreadId());
        values.putForumId(tt.getForumId());
        values.putThreadTitle(tt.getThreadTitle());
        values.putThreadViewCount(tt.getThreadViewCount());
        values.putCreatorUserId(tt.getCreatorUserId());
        values.putCreatorUsername(tt.getCreatorUsername());
        values.putThreadCreateDate(tt.getThreadCreateDate());
        values.putThreadUpdateDate(tt.getThreadUpdateDate());
        values.putThreadPostCount(tt.getThreadPostCount());
        values.putThreadIsPublished(tt.getThreadIsPublished());
        values.putThreadIsDeleted(tt.getThreadIsDeleted());
        values.putThreadIsSticky(tt.getThreadIsSticky());
        values.putThreadIsFollowed(tt.getThreadIsFollowed());

        // The first post's id lives on the thread row, so a thread and its opening post are one
        // record.
        values.putPostId(tt.getFirstPost().getPostId());

        values.putLinkPermalink(tt.getLinks().getPermalink());
        values.putLinkDetail(tt.getLinks().getDetail());
        values.putLinkFollowers(tt.getLinks().getFollowers());
        values.putLinkForum(tt.getLinks().getForum());
        values.putLinkPosts(tt.getLinks().getPosts());
        values.putLinkFirstPoster(tt.getLinks().getFirstPoster());

        values.putPermissionView(tt.getPermissions().getView());
        values.putPermissionEdit(tt.getPermissions().getEdit());
        values.putPermissionDelete(tt.getPermissions().getDelete());
        values.putPermissionFollow(tt.getPermissions().getFollow());
        values.putPermissionPost(tt.getPermissions().getPost());
        values.putPermissionUploadattachment(tt.getPermissions().getUploadAttachment());
        //Custom fields section
        if (tt.getCustomFields() != null) {
            // Custom fields are optional, so when they are null these columns are simply not put
            // and keep whatever the row already has on update.
            values.putReadMore(tt.getCustomFields().getReadMore());
            values.putSource(tt.getCustomFields().getSource());
            values.putHeroImage(tt.getCustomFields().getHeroImage());
            values.putHeroThumb(tt.getCustomFields().getHeroThumb());
            values.putSourceImage(tt.getCustomFields().getSourceImage());
            values.putSourceThumb(tt.getCustomFields().getSourceThumb());
        }
        //Post section
        values.putPosterUserId(tt.getFirstPost().getPosterUserId());
        values.putPosterUsername(tt.getFirstPost().getPosterUsername());
        values.putPostCreateDate(tt.getFirstPost().getPostCreateDate());
        values.putPostBody(tt.getFirstPost().getPostBody());
        values.putPostBodyHtml(tt.getFirstPost().getPostBodyHtml());
        values.putPostBodyPlainText(tt.getFirstPost().getPostBodyPlainText());
        values.putSignature(tt.getFirstPost().getSignature());
        values.putSignatureHtml(tt.getFirstPost().getSignatureHtml());
        values.putSignaturePlainText(tt.getFirstPost().getSignaturePlainText());
        values.putPostLikeCount(tt.getFirstPost().getPostLikeCount());
        values.putPostAttachmentCount(tt.getFirstPost().getPostAttachmentCount());
        values.putPostIsPublished(tt.getFirstPost().getPostIsPublished());
        values.putPostIsDeleted(tt.getFirstPost().getPostIsDeleted());
        values.putPostUpdateDate(tt.getFirstPost().getPostUpdateDate());
        values.putPostIsFirstPost(tt.getFirstPost().getPostIsFirstPost());
        values.putPostIsLiked(tt.getFirstPost().getPostIsLiked());
        // guest votes/stats
        values.putGuestLikes(tt.getGuestLikes());
        // Guest like and skip counts are copied from the API object and overwrite stored values on
        // each upsert.
        values.putGuestSkips(tt.getGuestSkips());

        //update the existing row, insert only when none matched
        ThreadSelection where = new ThreadSelection();
        where.threadId(tt.getThreadId());
        // Rows are matched by the API thread id, not by _id, so calling this again for the same
        // thread rewrites that row instead of adding a duplicate.
        int result_int = values.update(context.getContentResolver(), where);
        Uri ret_u = null;
        // Zero updated rows means no row has this thread id yet, so only then is an insert done.
        if (result_int <= 0)
        {
            ret_u = values.insert(context.getContentResolver());
        }
        // ret_u stays null both after a successful update and when the insert yields no Uri;
        // either way the caller gets the thread id back.
        if(ret_u == null)
        {
            result = tt.getThreadId();
        }
        else
        {
            // parseId reads the trailing numeric segment of the inserted row's Uri, so this is the
            // provider row id rather than the API thread id.
            result = ContentUris.parseId(ret_u);
        }

        return result;
    }

    /**
     * Stores a reply post with the same update-then-insert steps as insertThread, keyed by post
     * id. Returns -1 for a first post, the inserted row id after an insert, and the post's thread
     * id when an existing row was updated.
     */
    public static long insertPost(@NonNull Context context, @NonNull PostObj post) {
        long result = -1;

        //first posts are stored with their thread
        if (post.getPostIsFirstPost()) {
            // Nothing is written for a first post because insertThread already stores it on the
            // thread row.
            return result;
        }

        // Post rows keep their own link and permission columns, including the poster avatar link
        // and reply permission that thread rows do not have.
        PostContentValues values = new PostContentValues();
        //Post section
        values.putThreadId(post.getThreadId());
        values.putPostId(post.getPostId());

        values.putPosterUserId(post.getPosterUserId());
        values.putPosterUsername(post.getPosterUsername());
        values.putPostCreateDate(post.getPostCreateDate());
        values.putPostUpdateDate(post.getPostUpdateDate());
        values.putPostIsPublished(post.getPostIsPublished());
        values.putPostIsDeleted(post.getPostIsDeleted());
        values.putLinkPermalink(post.getLinks().getPermalink());
        values.putLinkDetail(post.getLinks().getDetail());
        values.putLinkPosterAvatar(post.getLinks().getPosterAvatar());
        values.putPermissionView(post.getPermissions().getView());
        values.putPermissionEdit(post.getPermissions().getEdit());
        values.putPermissionDelete(post.getPermissions().getDelete());
        values.putPermissionReply(post.getPermissions().getReply());
        values.putPermissionUploadattachment(post.getPermissions().getUploadAttachment());
        values.putPostBody(post.getPostBody());
        values.putPostBodyHtml(post.getPostBodyHtml());
        values.putPostBodyPlainText(post.getPostBodyPlainText());
        values.putSignature(post.getSignature());
        values.putSignatureHtml(post.getSignatureHtml());
        values.putSignaturePlainText(post.getSignaturePlainText());
        values.putPostLikeCount(post.getPostLikeCount());
        values.putPostAttachmentCount(post.getPostAttachmentCount());
        values.putPostIsFirstPost(post.getPostIsFirstPost());
        values.putPostIsLiked(post.getPostIsLiked());

        // The selection uses the API post id, so repeated calls for the same post update one row.
        PostSelection where = new PostSelection();
        where.postId(post.getPostId());
        // A count of zero or below means no row had this post id, which triggers the insert just
        // after.
        int result_int = values.update(context.getContentResolver(), where);

        Uri ret_u = null;
        if (result_int <= 0) {
            ret_u = values.insert(context.getContentResolver());
        }

        // After an update no Uri exists, so the thread id is returned; this lets callers tell an
        // update (thread id) from an insert (row id) only by value.
        if (ret_u == null) {
            result = post.getThreadId();
        }
        else {
            result = ContentUris.parseId(ret_u);
        }

        return result;
    }

    //recent cards from other users that haven't been liked or swiped yet
    public static ArrayList<ThreadObj> queryLatestCards(@NonNull Context context) {
        // Columns are listed as raw strings and must match what the ThreadObj cursor constructor
        // reads; a column left out here is unavailable to the object built from it.
        ArrayList<ThreadObj> result = new ArrayList<ThreadObj>();

        String[] projection = {
                //Thread section
                "_id",
                "thread__thread_id",
                "thread_create_date",
                "thread_title",
                "card_swiped",

                "hero_image",
                "hero_thumb",
                "source_image",
                "source_thumb",
                "read_more",
                "source",

                //Post section
                "thread__post_is_liked",
                "thread__post_like_count",
                "thread__post_body_html",
                "thread__post_id",

                "forum_id",
                "thread_post_count",
                "creator_user_id",
                "thread__link_permalink"
        };

        ThreadSelection query = new ThreadSelection();
        Date now = new Date();
        // 1000 * 3600 * 12 is 43,200,000 ms, twelve hours, which fits in an int; the Date is moved
        // back by that much from now.
        now.setTime(System.currentTimeMillis() - 1000 * 3600 * 12);
        // Dividing by 1000 turns the millisecond cutoff into a seconds count wrapped in a Date, so
        // the comparison below works in seconds, for example 1,700,043,200,000 ms becomes
        // 1,700,043,200.
        Date beforeDate = new Date(now.getTime() / 1000);

        // The signed-in user's id from settings is used to hide the user's own threads from the
        // card list.
        long myUserId = SettingsUtils.getUserID(context);

        //threads created in the past 12 hours
        query.creatorUserIdNot(myUserId).and();
        // The conditions are joined with and(), so a row must pass all five filters; the last one
        // needs no trailing and().
        query.threadCreateDateAfterEq(beforeDate).and();
        query.threadIsDeleted(false).and();
        // Liked and swiped threads are excluded; updateThreadLikes sets card_swiped to true, which
        // is what removes a card from later results.
        query.postIsLiked(false).and();
        query.cardSwiped(false);
        // The cursor yields rows in provider order, and each row becomes one ThreadObj appended to
        // the list.
        ThreadCursor cursor = query.query(context.getContentResolver(), projection);

        // A null cursor leaves the list empty instead of failing, so callers always get a non-null
        // list.
        if (null != cursor) {
            while(cursor.moveToNext()) {
                ThreadObj tt = new ThreadObj(cursor);
                result.add(tt);
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Looks up one stored thread by its API thread id and returns it built from the same columns
     * as queryLatestCards, or null when no row matches or the cursor is null.
     */
    public static ThreadObj queryThread(@NonNull Context context, long foreignKey) {
        ThreadObj result = null;

        String[] projection = {
                "_id",
                "thread__thread_id",
                "thread_create_date",
                "thread_title",
                "card_swiped",

                "hero_image",
                "hero_thumb",
                "source_image",
                "source_thumb",
                "read_more",
                "source",

                //Post section
                "thread__post_is_liked",
                "thread__post_like_count",
                "thread__post_body_html",
                "thread__post_id",

                "forum_id",
                "thread_post_count",
                "creator_user_id",
                "thread__link_permalink"
        };

        ThreadSelection query = new ThreadSelection();
        query.threadId(foreignKey);
        ThreadCursor cursor = query.query(context.getContentResolver(), projection);

        if (null != cursor) {
            // Every matching row replaces the previous result, so if several rows shared the id
            // the last one read would be returned.
            while(cursor.moveToNext()) {
                ThreadObj tt = new ThreadObj(cursor);
                result = tt;
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Sets the liked flag and like count on the thread's first-post columns and returns the number
     * of rows changed, zero when the thread is not stored.
     */
    public static int updateThreadLikes(Context context, boolean val, int count, long threadId) {
        ThreadContentValues values = new ThreadContentValues();

        values.putPostIsLiked(val);
        values.putPostLikeCount(count);
        // Marking the card swiped here takes the thread out of queryLatestCards, whether the user
        // liked it or not.
        values.putCardSwiped(true);

        ThreadSelection selection = new ThreadSelection();
        selection.threadId(threadId);
        int result = values.update(context.getContentResolver(), selection);

        return result;
    }

    /**
     * Updates like state on a reply post row by post id and returns the changed row count; unlike
     * the thread version, it leaves swipe state alone.
     */
    public static int updatePostLikes(Context context, boolean val, int count,  long postId) {
        PostContentValues values = new PostContentValues();

        values.putPostIsLiked(val);
        values.putPostLikeCount(count);

        PostSelection selection = new PostSelection();
        selection.postId(postId);
        int result = values.update(context.getContentResolver(), selection);

        return result;
    }

    /**
     * Deletes rows by API thread id and returns how many were removed; reply posts are in their
     * own table and are not touched here.
     */
    public static int deleteThread(Context context, long threadId) {
        ThreadSelection selection = new ThreadSelection();
        selection.threadId(threadId);
        int result = selection.delete(context.getContentResolver());

        return result;
    }

    /**
     * Deletes a reply post row by its API post id and returns the number of rows removed, zero if
     * none matched.
     */
    public static int deletePost(Context context, long postId) {
        PostSelection selection = new PostSelection();
        selection.postId(postId);
        int result = selection.delete(context.getContentResolver());

        return result;
    }
}
