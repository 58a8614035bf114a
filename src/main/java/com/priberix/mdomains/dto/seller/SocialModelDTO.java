/*
 * Holds a shared page's title, url, image and description and builds share URLs for four social
 * sites from them. Each link getter replaces Lombok's, so it rebuilds its URL from the current
 * fields on every call. generateSocialLinks copies these results into the stored link fields, so
 * it should run after the page fields are set.
 */
package com.priberix.mdomains.dto.seller;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang.StringUtils;

import lombok.Data;

/**
 * Model containing social links
 */
@Data
public class SocialModelDTO implements Serializable {

    private static final long serialVersionUID = -3581530093293673957L;

    private String            title;

    private String            type;

    private String            url;

    private String            image;

    private String            description;

    private String            facebookLink;

    private String            twitterLink;

    private String            googleLink;

    private String            pinterestLink;

    public String getTwitterLink() {
        // Without an argument, a fixed default hashtag value is used.
        return getTwitterLink("examplesubscribe.newsletter");
    };

    /**
     * Only the title is shortened; hashtags, title and url are appended without URL encoding, and
     * a null url appears as "null".
     */
    public String getTwitterLink(String hashtags) {

        StringBuffer sb = new StringBuffer();
        sb.append("https://twitter.com/intent/tweet?");
        sb.append("hashtags=" + hashtags);
        sb.append("&original_referer=" + getUrl());
        sb.append("&text=" + emptyIfNull(getShortenedTitle()));
        sb.append("&tw_p=tweetbutton&url=" + getUrl());
        return sb.toString();
    }

    /**
     * Also replaces the Lombok getter; a null title is sent as empty, and a null url or image
     * appears as the text "null".
     */
    public String getFacebookLink() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://www.facebook.com/sharer.php?s=100");
        sb.append("&p[title]=" + encode(emptyIfNull(getTitle())));
        sb.append("&p[url]=" + getUrl());
        sb.append("&p[summary]=" + emptyIfNull(getDescription()));
        sb.append("&p[images][0]=" + getImage());
        return sb.toString();

    }

    /**
     * Nothing is encoded; a null url or image appears as "null", while a null description becomes
     * empty.
     */
    public String getPinterestLink() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://pinterest.com/pin/create/button/");
        sb.append("?url=" + getUrl());
        sb.append("&media=" + getImage());
        sb.append("&description=" + emptyIfNull((getDescription())));
        return sb.toString();

    }

    /**
     * The shortened title skips emptyIfNull, so a null title appears here as "null".
     */
    public String getGoogleLink() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://plus.google.com/share");
        sb.append("?url=" + getUrl());
        sb.append("&title=" + getShortenedTitle());
        return sb.toString();
    }

    // Titles of 109 characters or more are cut to their first 108.
    public String getShortenedTitle() {
        // A null title stays null.
        if (title == null || title.length() < 109)
            return title;
        else
            return title.substring(0, 108);
    }

    public String encode(String data) {
        try {
            // UTF-8 support is required on every Java platform, so the catch only wraps the
            // checked exception as an unchecked one.
            return URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }

    }

    public String emptyIfNull(String data) {
        // Both null and "" give "", and any other string is returned unchanged.
        return StringUtils.defaultIfEmpty(data, "");
    }

    public void generateSocialLinks() {
        facebookLink = getFacebookLink();
        twitterLink = getTwitterLink();
        googleLink = getGoogleLink();
        pinterestLink = getPinterestLink();
    }

}
