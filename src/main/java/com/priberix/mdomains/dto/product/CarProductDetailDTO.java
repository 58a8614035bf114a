/*
 * Holds the text, icon URL, insurance URL and title for one car product detail entry, all as
 * strings that stay null until set.
 */
package com.priberix.mdomains.dto.product;

import java.io.Serializable;

public class CarProductDetailDTO implements Serializable {

    private static final long serialVersionUID = -6082159486135811431L;

    private String            content;
    private String            iconUrl;
    private String            insuranceUrl;
    private String            title;

    public String getContent() {
        return this.content;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getInsuranceUrl() {
        return this.insuranceUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInsuranceUrl(final String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

}
