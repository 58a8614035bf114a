/*
 * Mutable holder for a description title and an icon URL, read and written through plain
 * accessors; both start null.
 */
package com.priberix.mfandroid.mdomains.dto;

public class PromotionTabModel {
    private String descTitle;
    private String iconUrl;

    public String getDescTitle() {
        return descTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
