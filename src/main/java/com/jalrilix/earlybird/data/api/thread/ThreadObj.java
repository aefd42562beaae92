/*
 * Represents one thread as the API returns it, mapped by Gson from snake_case keys, including a
 * nested first post (PostObj), custom fields, links and permissions. Two more constructors rebuild
 * a thread locally: one from bare values for a thread and its first post, and one from a
 * ThreadCursor row. The cursor constructor also passes the same row to PostObj, so the thread and
 * its first post come from one cursor position. Fields a path does not fill keep Java defaults, so
 * permissions is null on both local paths and links is null on the bare-value path.
 */
package com.jalrilix.earlybird.data.api.thread;

import com.jalrilix.earlybird.data.api.post.PostObj;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThreadObj {

    /**
     * Counts, ids and dates are primitive longs that default to 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("thread_view_count")
    private long threadViewCount;
    @Expose
    @SerializedName("creator_user_id")
    private long creatorUserId;
    @Expose
    @SerializedName("creator_username")
    private String creatorUsername;
    @Expose
    @SerializedName("thread_update_date")
    private long threadUpdateDate;
    @Expose
    @SerializedName("thread_is_published")
    private boolean threadIsPublished;
    @Expose
    @SerializedName("thread_is_deleted")
    private boolean threadIsDeleted;
    @Expose
    @SerializedName("thread_is_sticky")
    private boolean threadIsSticky;
    @Expose
    @SerializedName("thread_is_followed")
    private boolean threadIsFollowed;
    @Expose
    @SerializedName("permissions")
    private Permissions permissions;
    /**
     * guest_likes and guest_skips are ints, unlike the long counts. Neither local constructor sets
     * them, so they are 0 unless parsed.
     */
    @Expose
    @SerializedName("guest_likes")
    private int guestLikes;
    @Expose
    @SerializedName("guest_skips")
    private int guestSkips;
    @Expose
    @SerializedName("thread_id")
    private long threadId;
    @Expose
    @SerializedName("thread_title")
    private String threadTitle;
    @Expose
    @SerializedName("thread_create_date")
    private long threadCreateDate;
    /**
     * Gson parses this nested object with PostObj's own key mappings, so the first post's fields
     * follow the same defaults as a standalone post.
     */
    @Expose
    @SerializedName("first_post")
    private PostObj firstPost;
    /**
     * Both local constructors fill this, so it is non-null on those paths. After Gson parsing it
     * is null when custom_fields is missing.
     */
    @Expose
    @SerializedName("custom_fields")
    private CustomFields customFields;
    @Expose
    @SerializedName("forum_id")
    private long forumId;
    @Expose
    @SerializedName("thread_post_count")
    private long threadPostCount;
    @Expose
    @SerializedName("links")
    private Links links;

    /**
     * No args constructor for use in serialization
     */
    public ThreadObj() {
    }

    /**
     * Builds a thread and its first post from five values. The thread create date is reused as the
     * post's create date, and an empty CustomFields is attached, so getCustomFields returns an
     * object whose six fields are null. forumId, post count, links and permissions are left unset.
     */
    public ThreadObj(long threadId, String threadTitle, long postId, long threadCreateDate, String postBodyHtml) {
        this.threadId = threadId;
        this.threadTitle = threadTitle;
        this.threadCreateDate = threadCreateDate;
        this.firstPost = new PostObj(postId, threadCreateDate, postBodyHtml);
        this.customFields = new CustomFields();
    }

    /**
     * Reads one ThreadCursor row into the thread fields, its custom fields, a Links holding only
     * the permalink, and a first post built by PostObj's ThreadCursor constructor from the same
     * row.
     */
    public ThreadObj(ThreadCursor cursor) {
        this.threadId = cursor.getThreadId();
        this.forumId = cursor.getForumId();
        this.threadTitle = cursor.getThreadTitle();
        // getTime() is called on the cursor's create date to store it as a long, so the cursor
        // must return a non-null date here.
        this.threadCreateDate = cursor.getThreadCreateDate().getTime();
        this.threadPostCount = cursor.getThreadPostCount();
        // The PostObj built from this cursor gets only the id, thread id, HTML body, like count
        // and liked flag; its poster, date and links stay unset.
        this.firstPost = new PostObj(cursor);
        this.customFields = new CustomFields(cursor.getReadMore(), cursor.getSource(), cursor.getHeroImage(),
                cursor.getHeroThumb(), cursor.getSourceImage(), cursor.getSourceThumb());
        // Only the permalink comes from the cursor; the other six Links fields are passed as null
        // in constructor order.
        this.links = new Links(cursor.getLinkPermalink(), null, null, null, null, null, null);
    }

    /**
     * @return The threadId
     */
    public long getThreadId() {
        return threadId;
    }

    /**
     * @param threadId The thread_id
     */
    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    /**
     * @return The forumId
     */
    public long getForumId() {
        return forumId;
    }

    /**
     * @param forumId The forum_id
     */
    public void setForumId(long forumId) {
        this.forumId = forumId;
    }

    /**
     * @return The threadTitle
     */
    public String getThreadTitle() {
        return threadTitle;
    }

    /**
     * @param threadTitle The thread_title
     */
    public void setThreadTitle(String threadTitle) {
        this.threadTitle = threadTitle;
    }

    /**
     * @return The threadViewCount
     */
    public long getThreadViewCount() {
        return threadViewCount;
    }

    /**
     * @param threadViewCount The thread_view_count
     */
    public void setThreadViewCount(long threadViewCount) {
        this.threadViewCount = threadViewCount;
    }

    /**
     * @return The creatorUserId
     */
    public long getCreatorUserId() {
        return creatorUserId;
    }

    /**
     * @param creatorUserId The creator_user_id
     */
    public void setCreatorUserId(long creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    /**
     * @return The creatorUsername
     */
    public String getCreatorUsername() {
        return creatorUsername;
    }

    /**
     * @param creatorUsername The creator_username
     */
    public void setCreatorUsername(String creatorUsername) {
        this.creatorUsername = creatorUsername;
    }

    /**
     * @return The threadCreateDate
     */
    public long getThreadCreateDate() {
        // On the cursor path this is whatever getTime() returned for the stored date; from JSON it
        // is the raw thread_create_date number.
        return threadCreateDate;
    }

    /**
     * @param threadCreateDate The thread_create_date
     */
    public void setThreadCreateDate(long threadCreateDate) {
        this.threadCreateDate = threadCreateDate;
    }

    /**
     * @return The threadUpdateDate
     */
    public long getThreadUpdateDate() {
        return threadUpdateDate;
    }

    /**
     * @param threadUpdateDate The thread_update_date
     */
    public void setThreadUpdateDate(long threadUpdateDate) {
        this.threadUpdateDate = threadUpdateDate;
    }

    /**
     * @return The threadPostCount
     */
    public long getThreadPostCount() {
        // 0 on the five-argument path, which does not set a post count.
        return threadPostCount;
    }

    /**
     * @param threadPostCount The thread_post_count
     */
    public void setThreadPostCount(long threadPostCount) {
        this.threadPostCount = threadPostCount;
    }

    /**
     * @return The threadIsPublished
     */
    public boolean getThreadIsPublished() {
        return threadIsPublished;
    }

    /**
     * @param threadIsPublished The thread_is_published
     */
    public void setThreadIsPublished(boolean threadIsPublished) {
        this.threadIsPublished = threadIsPublished;
    }

    /**
     * @return The threadIsDeleted
     */
    public boolean getThreadIsDeleted() {
        return threadIsDeleted;
    }

    /**
     * @param threadIsDeleted The thread_is_deleted
     */
    public void setThreadIsDeleted(boolean threadIsDeleted) {
        this.threadIsDeleted = threadIsDeleted;
    }

    /**
     * @return The threadIsSticky
     */
    public boolean getThreadIsSticky() {
        return threadIsSticky;
    }

    /**
     * @param threadIsSticky The thread_is_sticky
     */
    public void setThreadIsSticky(boolean threadIsSticky) {
        this.threadIsSticky = threadIsSticky;
    }

    /**
     * @return The threadIsFollowed
     */
    public boolean getThreadIsFollowed() {
        return threadIsFollowed;
    }

    /**
     * @param threadIsFollowed The thread_is_followed
     */
    public void setThreadIsFollowed(boolean threadIsFollowed) {
        this.threadIsFollowed = threadIsFollowed;
    }

    /**
     * @return The firstPost
     */
    public PostObj getFirstPost() {
        // Non-null from both local constructors; after parsing, it is null if the JSON has no
        // first_post.
        return firstPost;
    }

    /**
     * @param firstPost The first_post
     */
    public void setFirstPost(PostObj firstPost) {
        this.firstPost = firstPost;
    }

    /**
     * @return The links
     */
    public Links getLinks() {
        // Null on the five-argument path; on the cursor path it is a Links with only permalink
        // set.
        return links;
    }

    /**
     * @param links The links
     */
    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * @return The permissions
     */
    public Permissions getPermissions() {
        // Null unless Gson or setPermissions sets it, because neither local constructor creates
        // one.
        return permissions;
    }

    /**
     * @param permissions The permissions
     */
    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    /**
     *
     * @return
     * The guestLikes
     */
    public int getGuestLikes() {
        return guestLikes;
    }

    /**
     *
     * @param guestLikes
     * The guest_likes
     */
    public void setGuestLikes(int guestLikes) {
        this.guestLikes = guestLikes;
    }

    /**
     *
     * @return
     * The guestSkips
     */
    public int getGuestSkips() {
        return guestSkips;
    }

    /**
     *
     * @param guestSkips
     * The guest_skips
     */
    public void setGuestSkips(int guestSkips) {
        this.guestSkips = guestSkips;
    }

    /**
     * @return The customFields
     */
    public CustomFields getCustomFields() {
        return customFields;
    }

    /**
     * @param customFields The custom_fields
     */
    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }
}
