package com.jalrilix.earlybird.data.api.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Link set attached to a post. It shares its simple name with the thread package's Links, so the
 * import decides which JSON shape gets mapped.
 */
public class Links {

    @Expose
    @SerializedName("permalink")
    private String permalink;
    @Expose
    @SerializedName("detail")
    private String detail;
    @Expose
    @SerializedName("thread")
    private String thread;
    @Expose
    @SerializedName("poster")
    private String poster;
    @Expose
    @SerializedName("likes")
    private String likes;
    @Expose
    @SerializedName("report")
    private String report;
    @Expose
    @SerializedName("attachments")
    private String attachments;
    @Expose
    @SerializedName("poster_avatar")
    private String posterAvatar;

    /**
     * No args constructor for use in serialization
     */
    public Links() {
    }

    /**
     * @param detail
     * @param poster
     * @param posterAvatar
     * @param report
     * @param attachments
     * @param thread
     * @param likes
     * @param permalink
     */
    public Links(String permalink, String detail, String thread, String poster, String likes, String report, String attachments, String posterAvatar) {
        // All eight parameters are Strings, so swapping two arguments still compiles and stores
        // links in the wrong fields. The order is the signature's, not the Javadoc list's; PostObj
        // passes cursor columns in this order.
        this.permalink = permalink;
        this.detail = detail;
        this.thread = thread;
        this.poster = poster;
        this.likes = likes;
        this.report = report;
        this.attachments = attachments;
        this.posterAvatar = posterAvatar;
    }

    /**
     * @return The permalink
     */
    public String getPermalink() {
        return permalink;
    }

    /**
     * @param permalink The permalink
     */
    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    /**
     * @return The detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * @param detail The detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * @return The thread
     */
    public String getThread() {
        return thread;
    }

    /**
     * @param thread The thread
     */
    public void setThread(String thread) {
        this.thread = thread;
    }

    /**
     * @return The poster
     */
    public String getPoster() {
        return poster;
    }

    /**
     * @param poster The poster
     */
    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * @return The likes
     */
    public String getLikes() {
        return likes;
    }

    /**
     * @param likes The likes
     */
    public void setLikes(String likes) {
        this.likes = likes;
    }

    /**
     * @return The report
     */
    public String getReport() {
        return report;
    }

    /**
     * @param report The report
     */
    public void setReport(String report) {
        this.report = report;
    }

    /**
     * @return The attachments
     */
    public String getAttachments() {
        return attachments;
    }

    /**
     * @param attachments The attachments
     */
    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    /**
     * @return The posterAvatar
     */
    public String getPosterAvatar() {
        return posterAvatar;
    }

    /**
     * @param posterAvatar The poster_avatar
     */
    public void setPosterAvatar(String posterAvatar) {
        this.posterAvatar = posterAvatar;
    }

}
