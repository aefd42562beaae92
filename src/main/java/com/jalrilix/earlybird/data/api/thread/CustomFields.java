/*
 * Maps the custom_fields JSON object of a thread to six string fields bound to snake_case keys.
 * Values are read through plain getters and written either through setters or through with-methods
 * that return the same instance, so several writes can be chained.
 */
package com.jalrilix.earlybird.data.api.thread;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFields {

    /**
     * Every field is a String that Gson leaves null when its key is missing, and an instance built
     * by the no-argument constructor starts with all six null.
     */
    @Expose
    @SerializedName("read_more")
    private String readMore;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("hero_image")
    private String heroImage;
    @Expose
    @SerializedName("hero_thumb")
    private String heroThumb;
    @Expose
    @SerializedName("source_image")
    private String sourceImage;
    @Expose
    @SerializedName("source_thumb")
    private String sourceThumb;

    /**
     * No args constructor for use in serialization
     */
    public CustomFields() {
    }

    /**
     * @param readMore
     * @param source
     * @param heroImage
     * @param heroThumb
     * @param sourceImage
     * @param sourceThumb
     */
    public CustomFields(String readMore, String source, String heroImage, String heroThumb, String sourceImage, String sourceThumb) {
        // Arguments are assigned by position in declared order. ThreadObj's cursor constructor
        // relies on this order when it passes readMore, source, heroImage, heroThumb, sourceImage
        // and sourceThumb.
        this.readMore = readMore;
        this.source = source;
        this.heroImage = heroImage;
        this.heroThumb = heroThumb;
        this.sourceImage = sourceImage;
        this.sourceThumb = sourceThumb;
    }

    /**
     *
     * @return
     * The readMore
     */
    public String getReadMore() {
        return readMore;
    }

    /**
     *
     * @param readMore
     * The read_more
     */
    public void setReadMore(String readMore) {
        this.readMore = readMore;
    }

    /**
     * Writes the same field as setReadMore but returns this, so new
     * CustomFields().withReadMore(a).withSource(b) sets two fields on one object without making a
     * copy.
     */
    public CustomFields withReadMore(String readMore) {
        this.readMore = readMore;
        return this;
    }

    /**
     *
     * @return
     * The source
     */
    public String getSource() {
        return source;
    }

    /**
     *
     * @param source
     * The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    public CustomFields withSource(String source) {
        this.source = source;
        return this;
    }

    /**
     *
     * @return
     * The heroImage
     */
    public String getHeroImage() {
        return heroImage;
    }

    /**
     *
     * @param heroImage
     * The hero_image
     */
    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    /**
     * Like the other with-methods, this changes the instance in place, so any holder of it, such
     * as a ThreadObj, sees the new image value.
     */
    public CustomFields withHeroImage(String heroImage) {
        this.heroImage = heroImage;
        return this;
    }

    /**
     *
     * @return
     * The heroThumb
     */
    public String getHeroThumb() {
        return heroThumb;
    }

    /**
     *
     * @param heroThumb
     * The hero_thumb
     */
    public void setHeroThumb(String heroThumb) {
        this.heroThumb = heroThumb;
    }

    public CustomFields withHeroThumb(String heroThumb) {
        this.heroThumb = heroThumb;
        return this;
    }

    /**
     *
     * @return
     * The sourceImage
     */
    public String getSourceImage() {
        return sourceImage;
    }

    /**
     *
     * @param sourceImage
     * The source_image
     */
    public void setSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
    }

    public CustomFields withSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    /**
     *
     * @return
     * The sourceThumb
     */
    public String getSourceThumb() {
        return sourceThumb;
    }

    /**
     *
     * @param sourceThumb
     * The source_thumb
     */
    public void setSourceThumb(String sourceThumb) {
        this.sourceThumb = sourceThumb;
    }

    /**
     * The returned reference is the receiver itself, not a new object.
     */
    public CustomFields withSourceThumb(String sourceThumb) {
        this.sourceThumb = sourceThumb;
        return this;
    }

}
