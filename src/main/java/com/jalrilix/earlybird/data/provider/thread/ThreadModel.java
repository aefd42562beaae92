package com.jalrilix.earlybird.data.provider.thread;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.BaseModel;

import java.util.Date;

/**
 * A thread together with its first post, author details and the current user's permissions.
 */
public interface ThreadModel extends BaseModel {
    long getThreadId();

    /**
     * Id of the forum this thread is a part of.
     */
    long getForumId();

    /**
     * Thread title (1st post title)
     * Cannot be {@code null}.
     */
    @NonNull
    String getThreadTitle();

    /**
     * Number of users who viewed thread
     */
    long getThreadViewCount();

    /**
     * User id of thread creator (1st poster)
     */
    long getCreatorUserId();

    /**
     * Username of thread creator (1st poster)
     * Cannot be {@code null}.
     */
    @NonNull
    String getCreatorUsername();

    /**
     * Thread create date as a {@link java.util.Date}.
     * Cannot be {@code null}.     */
    @NonNull
    Date getThreadCreateDate();

    /**
     * Date and time of last post activity as Date.
     * Cannot be {@code null}.     */
    @NonNull
    Date getThreadUpdateDate();

    /**
     * Number of posts in the thread.
     */
    long getThreadPostCount();

    /**
     * Are any posts within thread published/visible?
     */
    boolean getThreadIsPublished();

    /**
     * Has user marked for deletion?
     */
    boolean getThreadIsDeleted();

    /**
     * Is the thread sticky (true), or can be buried by newer ones (false)?
     */
    boolean getThreadIsSticky();

    /**
     * Is the current user following this thread?
     */
    boolean getThreadIsFollowed();

    /**
     * First post id of thread.
     */
    long getPostId();

    /**
     * Link to the thread view
     * Can be {@code null}.
     */
    @Nullable
    String getLinkPermalink();

    /**
     * Link to threads's view details
     * Can be {@code null}.
     */
    @Nullable
    String getLinkDetail();

    /**
     * Link to manage followers
     * Can be {@code null}.
     */
    @Nullable
    String getLinkFollowers();

    /**
     * Link to parent forum
     * Can be {@code null}.
     */
    @Nullable
    String getLinkForum();

    /**
     * Link to this thread's posts.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkPosts();

    /**
     * Link to the first poster's user profile
     * Can be {@code null}.
     */
    @Nullable
    String getLinkFirstPoster();

    /**
     * Link to first post details
     * Can be {@code null}.
     */
    @Nullable
    String getLinkFirstPost();

    /**
     * Does current user have permissions to view?
     */
    boolean getPermissionView();

    /**
     * Does current user have permissions to edit?
     */
    boolean getPermissionEdit();

    /**
     * Does current user have permissions to delete?
     */
    boolean getPermissionDelete();

    /**
     * Does current user have permissions to follow?
     */
    boolean getPermissionFollow();

    /**
     * Does current user have permissions to post/comment?
     */
    boolean getPermissionPost();

    /**
     * Does current user have permissions to upload attachment?
     */
    boolean getPermissionUploadattachment();

    /**
     * Content for instant feed items. + Used for article details view.
     * Can be {@code null}.
     */
    @Nullable
    String getReadMore();

    /**
     * Source text for instant feed items
     * Can be {@code null}.
     */
    @Nullable
    String getSource();

    /**
     * Thumbnail/article image URI
     * Can be {@code null}.
     */
    @Nullable
    String getHeroImage();

    /**
     * Thumbnail/article image URI
     * Can be {@code null}.
     */
    @Nullable
    String getHeroThumb();

    /**
     * Image url used for creation of hero_thumb and hero_image
     * Can be {@code null}.
     */
    @Nullable
    String getSourceImage();

    /**
     * Thumbnail/article image uri
     * Can be {@code null}.
     */
    @Nullable
    String getSourceThumb();

    /**
     * Flag indicating whether this current user likes this article.  Does not apply to posts within the article.
     */
    boolean getUserLikes();

    /**
     * Flag indicating whether this current user swiped this article in instant feed.
     */
    boolean getCardSwiped();

    /**
     * Number of 'likes' swipes a guest has made - only applies to instant feed
     */
    int getGuestLikes();

    /**
     * Number of 'skip' swipes a guest has made - only applies to instant feed
     */
    int getGuestSkips();

    /**
     * User id of first author
     */
    long getPosterUserId();

    /**
     * Username of first author
     * Can be {@code null}.
     */
    @Nullable
    String getPosterUsername();

    /**
     * Timestamp of post
     */
    long getPostCreateDate();

    /**
     * Content as posted by author.
     * Can be {@code null}.
     */
    @Nullable
    String getPostBody();

    /**
     * Content html with emoticons and BB vCodes converted.
     * Can be {@code null}.
     */
    @Nullable
    String getPostBodyHtml();

    /**
     * Content with all HTML/BB removed
     * Can be {@code null}.
     */
    @Nullable
    String getPostBodyPlainText();

    /**
     * Post signature as posted by author.
     * Can be {@code null}.
     */
    @Nullable
    String getSignature();

    /**
     * Signature html with emoticons and BB vCodes converted
     * Can be {@code null}.
     */
    @Nullable
    String getSignatureHtml();

    /**
     * Signature with all HTML/BB removed
     * Can be {@code null}.
     */
    @Nullable
    String getSignaturePlainText();

    /**
     * Total number of likes this post has
     */
    long getPostLikeCount();

    /**
     * Number of attachments
     */
    long getPostAttachmentCount();

    /**
     * Is post posted/visible? (Not a draft or hidden)
     */
    boolean getPostIsPublished();

    /**
     * Has post been queued for deletion?
     */
    boolean getPostIsDeleted();

    /**
     * Timestamp of post edit
     */
    long getPostUpdateDate();

    /**
     * Is this post first in its thread?
     */
    boolean getPostIsFirstPost();

    /**
     * Flag indicating whether user likes this post
     */
    boolean getPostIsLiked();
}
