/*
 * Serializable bean carrying what a card shows: a title, a description, an image, an optional
 * highlighted text with its colour, and two link targets, one opened as a deep link and one for
 * mobile web. Every field is a plain String read and written through matching accessors, with no
 * validation or defaults, so any field left unset stays null.
 */
package com.priberix.mdomains.dto.card;

import java.io.Serializable;

public class CardDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized cards readable after recompiling. Changing it
     * makes cards serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -111667136999435859L;

    /**
     * Cardin atilacagi url adresi.
     */
    private String            deepLink;

    private String            description;

    /**
     * Highlight edilmek istenen textin rengi
     */
    private String            highlightColor;
    /**
     * Highlight edilmek istenen text
     */
    private String            highlightText;

    private String            imageUrl;

    /**
     * Mwebte acilan sayfanin adresinin gonderildigi alan
     */
    private String            mwebLink;

    private String            title;

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMwebLink() {
        return mwebLink;
    }

    public String getTitle() {
        return title;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The parameter is called highlighted while the property stays highlightColor. JavaBeans tools
     * take the property name from the method, so only the method name matters here.
     */
    public void setHighlightColor(String highlightedColor) {
        this.highlightColor = highlightedColor;
    }

    public void setHighlightText(String highlightedText) {
        this.highlightText = highlightedText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMwebLink(String mwebLink) {
        this.mwebLink = mwebLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
