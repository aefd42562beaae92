/*
 * Maps the links JSON object of a thread to seven string fields bound to snake_case keys. Values
 * are only stored and returned. Each field has a getter, a void setter and a with-method that
 * writes the same field and returns this for chaining.
 */
package com.jalrilix.earlybird.data.api.thread;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    /**
     * All fields are Strings left null when the JSON omits them. A Links that ThreadObj builds
     * from a ThreadCursor has only permalink set and the other six null.
     */
    @Expose
    @SerializedName("permalink")
    private String permalink;
    @Expose
    @SerializedName("detail")
    private String detail;
    @Expose
    @SerializedName("followers")
    private String followers;
    @Expose
    @SerializedName("forum")
    private String forum;
    @Expose
    @SerializedName("posts")
    private String posts;
    @Expose
    @SerializedName("first_poster")
    private String firstPoster;
    @Expose
    @SerializedName("first_post")
    private String firstPost;

    /**
     * No args constructor for use in serialization
     */
    public Links() {
    }

    /**
     * @param detail
     * @param firstPoster
     * @param posts
     * @param followers
     * @param firstPost
     * @param permalink
     * @param forum
     */
    public Links(String permalink, String detail, String followers, String forum, String posts, String firstPoster, String firstPost) {
        // Arguments map to fields by position. ThreadObj passes the cursor's permalink first and
        // null for the other six, so reordering these parameters would move that value into
        // another field.
        this.permalink = permalink;
        this.detail = detail;
        this.followers = followers;
        this.forum = forum;
        this.posts = posts;
        this.firstPoster = firstPoster;
        this.firstPost = firstPost;
    }

    /**
     *
     * @return
     * The permalink
     */
    public String getPermalink() {
        // This is the only link field that ThreadObj's cursor constructor fills.
        return permalink;
    }

    /**
     *
     * @param permalink
     * The permalink
     */
    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    /**
     * Same effect as setPermalink, plus it returns this, which allows calls such as new
     * Links().withPermalink(p).withForum(f).
     */
    public Links withPermalink(String permalink) {
        this.permalink = permalink;
        return this;
    }

    /**
     *
     * @return
     * The detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     *
     * @param detail
     * The detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Links withDetail(String detail) {
        this.detail = detail;
        return this;
    }

    /**
     *
     * @return
     * The followers
     */
    public String getFollowers() {
        return followers;
    }

    /**
     *
     * @param followers
     * The followers
     */
    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public Links withFollowers(String followers) {
        this.followers = followers;
        return this;
    }

    /**
     *
     * @return
     * The forum
     */
    public String getForum() {
        return forum;
    }

    /**
     *
     * @param forum
     * The forum
     */
    public void setForum(String forum) {
        this.forum = forum;
    }

    public Links withForum(String forum) {
        this.forum = forum;
        return this;
    }

    /**
     *
     * @return
     * The posts
     */
    public String getPosts() {
        // Null for thread links rebuilt from a ThreadCursor, since only the permalink comes from
        // the cursor.
        return posts;
    }

    /**
     *
     * @param posts
     * The posts
     */
    public void setPosts(String posts) {
        this.posts = posts;
    }

    public Links withPosts(String posts) {
        this.posts = posts;
        return this;
    }

    /**
     *
     * @return
     * The firstPoster
     */
    public String getFirstPoster() {
        return firstPoster;
    }

    /**
     *
     * @param firstPoster
     * The first_poster
     */
    public void setFirstPoster(String firstPoster) {
        this.firstPoster = firstPoster;
    }

    public Links withFirstPoster(String firstPoster) {
        this.firstPoster = firstPoster;
        return this;
    }

    /**
     *
     * @return
     * The firstPost
     */
    public String getFirstPost() {
        return firstPost;
    }

    /**
     *
     * @param firstPost
     * The first_post
     */
    public void setFirstPost(String firstPost) {
        this.firstPost = firstPost;
    }

    /**
     * Changes this instance and returns it; none of the with-methods create a new Links object.
     */
    public Links withFirstPost(String firstPost) {
        this.firstPost = firstPost;
        return this;
    }

}
