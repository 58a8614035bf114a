/*
 * Describes one entry of Product's carProductInfo list: a title, content text, an icon URL and an
 * insurance URL, each stored and returned as given with no checks. It is Serializable with a fixed
 * UID, so it can travel inside a serialized Product, and Java serialization stays compatible when
 * fields are added.
 */
package com.priberix.mfandroid.model.result.product;

import java.io.Serializable;

public class VasModel implements Serializable {

    private static final long serialVersionUID = 7562767873610821507L;
    private String content;
    private String iconUrl;
    private String insuranceUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
