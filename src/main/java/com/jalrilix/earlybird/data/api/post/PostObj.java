/*
 * Holds one forum post as a Gson-mapped object. Each field is bound to a snake_case JSON key
 * through @SerializedName, and the nested Links and Permissions objects are filled from their own
 * JSON sub-objects. Besides the no-argument constructor Gson can use, three constructors rebuild a
 * post locally: from an id, a date and an HTML body, from a PostCursor row, or from the post
 * columns of a ThreadCursor row. Each of these fills only some fields, and the rest keep their
 * Java defaults (0, false or null), so callers must not assume that links or permissions are
 * present.
 */
package com.jalrilix.earlybird.data.api.post;

import com.jalrilix.earlybird.data.provider.post.PostCursor;
import com.jalrilix.earlybird.data.provider.thread.ThreadCursor;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostObj {
    /**
     * Ids and counts are primitive longs, so a key missing from the JSON leaves them at 0 rather
     * than null, and a reader cannot tell an absent post_id from a literal 0.
     */
    @Expose
    @SerializedName("post_id")
    private long postId;

    @Expose
    @SerializedName("thread_id")
    private long threadId;

    @Expose
    @SerializedName("poster_user_id")
    private long posterUserId;

    @Expose
    @SerializedName("poster_username")
    private String posterUsername;

    /**
     * post_create_date is kept as the raw long it was given, whether from JSON or a constructor;
     * this class converts no units.
     */
    @Expose
    @SerializedName("post_create_date")
    private long postCreateDate;

    /**
     * The body can come in up to three renderings (post_body, post_body_html and
     * post_body_plain_text), and each is stored on its own; nothing here keeps them in sync, so
     * setting one leaves the others unchanged.
     */
    @Expose
    @SerializedName("post_body")
    private String postBody;

    @Expose
    @SerializedName("post_body_html")
    private String postBodyHtml;

    @Expose
    @SerializedName("post_body_plain_text")
    private String postBodyPlainText;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("signature_html")
    private String signatureHtml;

    @Expose
    @SerializedName("signature_plain_text")
    private String signaturePlainText;

    @Expose
    @SerializedName("post_like_count")
    private long postLikeCount;

    @Expose
    @SerializedName("post_attachment_count")
    private long postAttachmentCount;

    /**
     * Flags are primitive booleans, so an omitted key reads as false, unlike the Boolean fields of
     * Permissions, which stay null.
     */
    @Expose
    @SerializedName("post_is_published")
    private boolean postIsPublished;

    @Expose
    @SerializedName("post_is_deleted")
    private boolean postIsDeleted;

    @Expose
    @SerializedName("post_update_date")
    private long postUpdateDate;

    @Expose
    @SerializedName("post_is_first_post")
    private boolean postIsFirstPost;

    @Expose
    @SerializedName("post_is_liked")
    private boolean postIsLiked;

    /**
     * Nested JSON object mapped to the post package's Links. It stays null unless the JSON
     * supplies it or the PostCursor or full constructor sets it.
     */
    @Expose
    @SerializedName("links")
    private Links links;

    /**
     * Only JSON mapping, the full constructor and setPermissions assign this, so posts rebuilt
     * from a cursor return null from getPermissions.
     */
    @Expose
    @SerializedName("permissions")
    private Permissions permissions;

    /**
     * Gson can create the object through this constructor and then assign fields by reflection;
     * keys absent from the JSON leave the field defaults in place.
     */
    public PostObj() {
    }

    /**
     * Builds a bare post from an id, a create date and the HTML body; threadId stays 0 and links
     * and permissions stay null. ThreadObj uses it for its first post and passes the thread's
     * create date as the post's date.
     */
    public PostObj(long postId, long postCreateDate, String postBodyHtml) {
        this.postId = postId;
        this.postCreateDate = postCreateDate;
        this.postBodyHtml = postBodyHtml;
    }

    /**
     * Copies one PostCursor row. The id, thread, like state, poster and the three body fields come
     * from cursor getters, while signature, attachment count, update date and the published,
     * deleted and first-post flags keep their defaults.
     */
    public PostObj(PostCursor cursor) {
        this.postId = cursor.getPostId();
        this.threadId = cursor.getThreadId();
        this.postBodyHtml = cursor.getPostBodyHtml();
        this.postLikeCount = cursor.getPostLikeCount();
        this.postIsLiked = cursor.getPostIsLiked();
        this.posterUserId = cursor.getPosterUserId();
        this.posterUsername = cursor.getPosterUsername();
        this.postCreateDate = cursor.getPostCreateDate();
        this.postBody = cursor.getPostBody();
        this.postBodyPlainText = cursor.getPostBodyPlainText();

        // The eight link columns are passed by position, so their order must match the Links
        // constructor: permalink, detail, thread, poster, likes, report, attachments,
        // posterAvatar. Swapping two arguments would still compile and would put the wrong URL in
        // a field.
        this.links = new Links(cursor.getLinkPermalink(), cursor.getLinkDetail(), cursor.getLinkThread(),
                cursor.getLinkPoster(), cursor.getLinkLikes(), cursor.getLinkReport(), cursor.getLinkAttachments(),
                cursor.getLinkPosterAvatar());

    }

    /**
     * Reads only the post columns a ThreadCursor row carries: id, thread id, HTML body, like count
     * and liked flag. Poster details, create date, the other body renderings and links stay unset,
     * so getLinks returns null for a post built this way.
     */
    public PostObj(ThreadCursor cursor) {
        this.postId = cursor.getPostId();
        this.threadId = cursor.getThreadId();
        this.postBodyHtml = cursor.getPostBodyHtml();
        this.postLikeCount = cursor.getPostLikeCount();
        this.postIsLiked = cursor.getPostIsLiked();
    }

    /**
     * @param posterUserId
     * @param postLikeCount
     * @param postIsFirstPost
     * @param links
     * @param postUpdateDate
     * @param posterUsername
     * @param postIsLiked
     * @param postCreateDate
     * @param postBodyPlainText
     * @param postId
     * @param postIsPublished
     * @param postBodyHtml
     * @param signature
     * @param postBody
     * @param signaturePlainText
     * @param postAttachmentCount
     * @param signatureHtml
     * @param postIsDeleted
     * @param permissions
     * @param threadId
     */
    public PostObj(long postId, long threadId, long posterUserId, String posterUsername, long postCreateDate, String postBody, String postBodyHtml, String postBodyPlainText, String signature, String signatureHtml, String signaturePlainText, long postLikeCount, long postAttachmentCount, boolean postIsPublished, boolean postIsDeleted, long postUpdateDate, boolean postIsFirstPost, boolean postIsLiked, Links links, Permissions permissions) {
        // Copies each argument into its field. The Links and Permissions references are stored as
        // given, so later changes made through those objects show up through this post.
        this.postId = postId;
        this.threadId = threadId;
        this.posterUserId = posterUserId;
        this.posterUsername = posterUsername;
        this.postCreateDate = postCreateDate;
        this.postBody = postBody;
        this.postBodyHtml = postBodyHtml;
        this.postBodyPlainText = postBodyPlainText;
        this.signature = signature;
        this.signatureHtml = signatureHtml;
        this.signaturePlainText = signaturePlainText;
        this.postLikeCount = postLikeCount;
        this.postAttachmentCount = postAttachmentCount;
        this.postIsPublished = postIsPublished;
        this.postIsDeleted = postIsDeleted;
        this.postUpdateDate = postUpdateDate;
        this.postIsFirstPost = postIsFirstPost;
        this.postIsLiked = postIsLiked;
        this.links = links;
        this.permissions = permissions;
    }

    /**
     * @return The postId
     */
    public long getPostId() {
        return postId;
    }

    /**
     * @param postId The post_id
     */
    public void setPostId(long postId) {
        this.postId = postId;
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
     * @return The posterUserId
     */
    public long getPosterUserId() {
        return posterUserId;
    }

    /**
     * @param posterUserId The poster_user_id
     */
    public void setPosterUserId(long posterUserId) {
        this.posterUserId = posterUserId;
    }

    /**
     * @return The posterUsername
     */
    public String getPosterUsername() {
        return posterUsername;
    }

    /**
     * @param posterUsername The poster_username
     */
    public void setPosterUsername(String posterUsername) {
        this.posterUsername = posterUsername;
    }

    /**
     * @return The postCreateDate
     */
    public long getPostCreateDate() {
        // For a post built by ThreadObj's five-argument constructor this is the thread's create
        // date; for one built from a ThreadCursor it is 0.
        return postCreateDate;
    }

    /**
     * @param postCreateDate The post_create_date
     */
    public void setPostCreateDate(long postCreateDate) {
        this.postCreateDate = postCreateDate;
    }

    /**
     * @return The postBody
     */
    public String getPostBody() {
        return postBody;
    }

    /**
     * @param postBody The post_body
     */
    public void setPostBody(String postBody) {
        this.postBody = postBody;
    }

    /**
     * @return The postBodyHtml
     */
    public String getPostBodyHtml() {
        // Every constructor except the no-argument one fills this field, so it is the body
        // rendering available on posts from all local paths.
        return postBodyHtml;
    }

    /**
     * @param postBodyHtml The post_body_html
     */
    public void setPostBodyHtml(String postBodyHtml) {
        this.postBodyHtml = postBodyHtml;
    }

    /**
     * @return The postBodyPlainText
     */
    public String getPostBodyPlainText() {
        return postBodyPlainText;
    }

    /**
     * @param postBodyPlainText The post_body_plain_text
     */
    public void setPostBodyPlainText(String postBodyPlainText) {
        this.postBodyPlainText = postBodyPlainText;
    }

    /**
     * @return The signature
     */
    public String getSignature() {
        return signature;
    }

    /**
     * @param signature The signature
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * @return The signatureHtml
     */
    public String getSignatureHtml() {
        return signatureHtml;
    }

    /**
     * @param signatureHtml The signature_html
     */
    public void setSignatureHtml(String signatureHtml) {
        this.signatureHtml = signatureHtml;
    }

    /**
     * @return The signaturePlainText
     */
    public String getSignaturePlainText() {
        return signaturePlainText;
    }

    /**
     * @param signaturePlainText The signature_plain_text
     */
    public void setSignaturePlainText(String signaturePlainText) {
        this.signaturePlainText = signaturePlainText;
    }

    /**
     * @return The postLikeCount
     */
    public long getPostLikeCount() {
        // The count is stored as received from JSON or a cursor. setPostIsLiked does not adjust
        // it, so code that toggles a like must update both values.
        return postLikeCount;
    }

    /**
     * @param postLikeCount The post_like_count
     */
    public void setPostLikeCount(long postLikeCount) {
        this.postLikeCount = postLikeCount;
    }

    /**
     * @return The postAttachmentCount
     */
    public long getPostAttachmentCount() {
        return postAttachmentCount;
    }

    /**
     * @param postAttachmentCount The post_attachment_count
     */
    public void setPostAttachmentCount(long postAttachmentCount) {
        this.postAttachmentCount = postAttachmentCount;
    }

    /**
     * @return The postIsPublished
     */
    public boolean getPostIsPublished() {
        return postIsPublished;
    }

    /**
     * @param postIsPublished The post_is_published
     */
    public void setPostIsPublished(boolean postIsPublished) {
        this.postIsPublished = postIsPublished;
    }

    /**
     * @return The postIsDeleted
     */
    public boolean getPostIsDeleted() {
        return postIsDeleted;
    }

    /**
     * @param postIsDeleted The post_is_deleted
     */
    public void setPostIsDeleted(boolean postIsDeleted) {
        this.postIsDeleted = postIsDeleted;
    }

    /**
     * @return The postUpdateDate
     */
    public long getPostUpdateDate() {
        return postUpdateDate;
    }

    /**
     * @param postUpdateDate The post_update_date
     */
    public void setPostUpdateDate(long postUpdateDate) {
        this.postUpdateDate = postUpdateDate;
    }

    /**
     * @return The postIsFirstPost
     */
    public boolean getPostIsFirstPost() {
        return postIsFirstPost;
    }

    /**
     * @param postIsFirstPost The post_is_first_post
     */
    public void setPostIsFirstPost(boolean postIsFirstPost) {
        this.postIsFirstPost = postIsFirstPost;
    }

    /**
     * @return The postIsLiked
     */
    public boolean getPostIsLiked() {
        return postIsLiked;
    }

    /**
     * @param postIsLiked The post_is_liked
     */
    public void setPostIsLiked(boolean postIsLiked) {
        this.postIsLiked = postIsLiked;
    }

    /**
     * @return The links
     */
    public Links getLinks() {
        // Returns null for posts built by the three-argument or ThreadCursor constructor, and when
        // the JSON has no links object.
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
        // Null for any post rebuilt from a cursor, so check it before reading its Boolean flags.
        return permissions;
    }

    /**
     * @param permissions The permissions
     */
    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

}
