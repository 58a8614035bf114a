/*
 * Serializable bean for a blog banner: title, description, image and two URLs, a blog link and a
 * tag link. It is built empty and filled through setters. Nothing is validated, so unset fields
 * stay null.
 */
package com.priberix.mdomains.dto.category;

import java.io.Serializable;

public class BlogBannerDTO implements Serializable {

    private String blog11Url;
    private String description;
    private String imageUrl;
    private String tagUrl;
    private String title;

    /**
     * The explicit no-argument constructor leaves every field null. It keeps an empty instance
     * constructible even if other constructors are added later.
     */
    public BlogBannerDTO() {
    }

    public String getBlog11Url() {
        return blog11Url;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBlog11Url(String blog11Url) {
        this.blog11Url = blog11Url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
