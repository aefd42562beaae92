package com.jalrilix.earlybird.data.provider.post;

import android.support.annotation.Nullable;

import com.jalrilix.earlybird.data.provider.base.BaseModel;

/**
 * A single post in a forum thread.
 */
public interface PostModel extends BaseModel {

    /**
     * Get the {@code post_id} value.
     * Cannot be {@code null}.
     */
    long getPostId();

    /**
     * Get the {@code thread_id} value.
     * Cannot be {@code null}.
     */
    long getThreadId();

    /**
     * Get the {@code poster_user_id} value.
     * Cannot be {@code null}.
     */
    long getPosterUserId();

    /**
     * Get the {@code poster_username} value.
     * Can be {@code null}.
     */
    @Nullable
    String getPosterUsername();

    /**
     * Get the {@code post_create_date} value.
     * Cannot be {@code null}.
     */
    long getPostCreateDate();

    /**
     * Get the {@code post_body} value.
     * Can be {@code null}.
     */
    @Nullable
    String getPostBody();

    /**
     * Get the {@code post_body_html} value.
     * Can be {@code null}.
     */
    @Nullable
    String getPostBodyHtml();

    /**
     * Get the {@code post_body_plain_text} value.
     * Can be {@code null}.
     */
    @Nullable
    String getPostBodyPlainText();

    /**
     * Get the {@code signature} value.
     * Can be {@code null}.
     */
    @Nullable
    String getSignature();

    /**
     * Get the {@code signature_html} value.
     * Can be {@code null}.
     */
    @Nullable
    String getSignatureHtml();

    /**
     * Get the {@code signature_plain_text} value.
     * Can be {@code null}.
     */
    @Nullable
    String getSignaturePlainText();

    /**
     * Get the {@code post_like_count} value.
     * Cannot be {@code null}.
     */
    long getPostLikeCount();

    /**
     * Get the {@code post_attachment_count} value.
     * Cannot be {@code null}.
     */
    long getPostAttachmentCount();

    /**
     * Get the {@code post_is_published} value.
     * Cannot be {@code null}.
     */
    boolean getPostIsPublished();

    /**
     * Get the {@code post_is_deleted} value.
     * Cannot be {@code null}.
     */
    boolean getPostIsDeleted();

    /**
     * Get the {@code post_update_date} value.
     * Cannot be {@code null}.
     */
    long getPostUpdateDate();

    /**
     * Get the {@code post_is_first_post} value.
     * Cannot be {@code null}.
     */
    boolean getPostIsFirstPost();

    /**
     * Get the {@code post_is_liked} value.
     * Cannot be {@code null}.
     */
    boolean getPostIsLiked();

    /**
     * Get the {@code link_permalink} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkPermalink();

    /**
     * Get the {@code link_detail} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkDetail();

    /**
     * Get the {@code link_followers} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkFollowers();

    /**
     * Get the {@code link_thread} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkThread();

    /**
     * Get the {@code link_poster} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkPoster();

    /**
     * Get the {@code link_likes} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkLikes();

    /**
     * Get the {@code link_report} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkReport();

    /**
     * Get the {@code link_poster_avatar} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkPosterAvatar();

    /**
     * Get the {@code link_attachments} value.
     * Can be {@code null}.
     */
    @Nullable
    String getLinkAttachments();

    /**
     * Get the {@code permission_view} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionView();

    /**
     * Get the {@code permission_edit} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionEdit();

    /**
     * Get the {@code permission_delete} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionDelete();

    /**
     * Get the {@code permission_reply} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionReply();

    /**
     * Get the {@code permission_like} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionLike();

    /**
     * Get the {@code permission_report} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionReport();

    /**
     * Get the {@code permission_uploadattachment} value.
     * Cannot be {@code null}.
     */
    boolean getPermissionUploadattachment();
}
