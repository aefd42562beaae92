/*
 * Maps the permissions JSON object of a thread to six Boolean flags bound to snake_case keys. It
 * has getters, void setters and with-methods that write a flag and return this for chaining.
 */
package com.jalrilix.earlybird.data.api.thread;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permissions {

    /**
     * Flags use the Boolean wrapper, so a key absent from the JSON leaves null, which is not the
     * same as false. Unboxing a null getter result into a boolean throws NullPointerException, so
     * callers should test for null or compare with Boolean.TRUE.
     */
    @Expose
    @SerializedName("view")
    private Boolean view;
    @Expose
    @SerializedName("edit")
    private Boolean edit;
    @Expose
    @SerializedName("delete")
    private Boolean delete;
    @Expose
    @SerializedName("follow")
    private Boolean follow;
    @Expose
    @SerializedName("post")
    private Boolean post;
    @Expose
    @SerializedName("upload_attachment")
    private Boolean uploadAttachment;

    /**
     * No args constructor for use in serialization
     */
    public Permissions() {
    }

    /**
     * @param edit
     * @param uploadAttachment
     * @param post
     * @param view
     * @param follow
     * @param delete
     */
    public Permissions(Boolean view, Boolean edit, Boolean delete, Boolean follow, Boolean post, Boolean uploadAttachment) {
        // Copies the arguments by position; a null passed in is stored as null and is not turned
        // into false.
        this.view = view;
        this.edit = edit;
        this.delete = delete;
        this.follow = follow;
        this.post = post;
        this.uploadAttachment = uploadAttachment;
    }

    /**
     *
     * @return
     * The view
     */
    public Boolean getView() {
        // Returns the stored wrapper as is; this class applies no default.
        return view;
    }

    /**
     *
     * @param view
     * The view
     */
    public void setView(Boolean view) {
        this.view = view;
    }

    /**
     * Chaining setter: new Permissions().withView(true).withEdit(false) sets both flags on one
     * object.
     */
    public Permissions withView(Boolean view) {
        this.view = view;
        return this;
    }

    /**
     *
     * @return
     * The edit
     */
    public Boolean getEdit() {
        return edit;
    }

    /**
     *
     * @param edit
     * The edit
     */
    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    public Permissions withEdit(Boolean edit) {
        this.edit = edit;
        return this;
    }

    /**
     *
     * @return
     * The delete
     */
    public Boolean getDelete() {
        return delete;
    }

    /**
     *
     * @param delete
     * The delete
     */
    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public Permissions withDelete(Boolean delete) {
        this.delete = delete;
        return this;
    }

    /**
     *
     * @return
     * The follow
     */
    public Boolean getFollow() {
        return follow;
    }

    /**
     *
     * @param follow
     * The follow
     */
    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public Permissions withFollow(Boolean follow) {
        this.follow = follow;
        return this;
    }

    /**
     *
     * @return
     * The post
     */
    public Boolean getPost() {
        // Neither of ThreadObj's data constructors creates a Permissions, so an instance exists
        // only after JSON parsing or a call to setPermissions.
        return post;
    }

    /**
     *
     * @param post
     * The post
     */
    public void setPost(Boolean post) {
        this.post = post;
    }

    public Permissions withPost(Boolean post) {
        this.post = post;
        return this;
    }

    /**
     *
     * @return
     * The uploadAttachment
     */
    public Boolean getUploadAttachment() {
        return uploadAttachment;
    }

    /**
     *
     * @param uploadAttachment
     * The upload_attachment
     */
    public void setUploadAttachment(Boolean uploadAttachment) {
        this.uploadAttachment = uploadAttachment;
    }

    /**
     * Returns the receiver after the write, like every with-method in this class.
     */
    public Permissions withUploadAttachment(Boolean uploadAttachment) {
        this.uploadAttachment = uploadAttachment;
        return this;
    }

}
