package com.jalrilix.earlybird.data.api.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per-post permission flags. The thread package's Permissions is a different class, with follow
 * and post instead of reply, like and report.
 */
public class Permissions {

    /**
     * Boxed Boolean: a key missing from the JSON leaves the field null, and unboxing a null getter
     * result into a boolean throws NullPointerException.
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
    @SerializedName("reply")
    private Boolean reply;
    @Expose
    @SerializedName("like")
    private Boolean like;
    @Expose
    @SerializedName("report")
    private Boolean report;
    @Expose
    @SerializedName("upload_attachment")
    private Boolean uploadAttachment;

    /**
     * No args constructor for use in serialization
     */
    public Permissions() {
    }

    /**
     * @param report
     * @param edit
     * @param uploadAttachment
     * @param view
     * @param reply
     * @param like
     * @param delete
     */
    public Permissions(Boolean view, Boolean edit, Boolean delete, Boolean reply, Boolean like, Boolean report, Boolean uploadAttachment) {
        // Seven Boolean parameters in a fixed order; a swapped pair compiles and maps one
        // permission onto another.
        this.view = view;
        this.edit = edit;
        this.delete = delete;
        this.reply = reply;
        this.like = like;
        this.report = report;
        this.uploadAttachment = uploadAttachment;
    }

    /**
     * @return The view
     */
    public Boolean getView() {
        // Null when the flag was absent; Boolean.TRUE.equals(getView()) treats that case as false
        // without risking unboxing.
        return view;
    }

    /**
     * @param view The view
     */
    public void setView(Boolean view) {
        this.view = view;
    }

    /**
     * @return The edit
     */
    public Boolean getEdit() {
        return edit;
    }

    /**
     * @param edit The edit
     */
    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    /**
     * @return The delete
     */
    public Boolean getDelete() {
        return delete;
    }

    /**
     * @param delete The delete
     */
    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    /**
     * @return The reply
     */
    public Boolean getReply() {
        return reply;
    }

    /**
     * @param reply The reply
     */
    public void setReply(Boolean reply) {
        this.reply = reply;
    }

    /**
     * @return The like
     */
    public Boolean getLike() {
        return like;
    }

    /**
     * @param like The like
     */
    public void setLike(Boolean like) {
        this.like = like;
    }

    /**
     * @return The report
     */
    public Boolean getReport() {
        return report;
    }

    /**
     * @param report The report
     */
    public void setReport(Boolean report) {
        this.report = report;
    }

    /**
     * @return The uploadAttachment
     */
    public Boolean getUploadAttachment() {
        return uploadAttachment;
    }

    /**
     * @param uploadAttachment The upload_attachment
     */
    public void setUploadAttachment(Boolean uploadAttachment) {
        this.uploadAttachment = uploadAttachment;
    }

}
