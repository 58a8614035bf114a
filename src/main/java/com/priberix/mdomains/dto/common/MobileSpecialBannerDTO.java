/*
 * Carries the data for one special banner as a serializable bean with no logic: links and image
 * URLs, a display name, a date held as text, a numeric priority and a CampaignType. Every field is
 * read and written only through its plain getter and setter.
 */
package com.priberix.mdomains.dto.common;

import com.priberix.mdomains.enums.CampaignType;

import java.io.Serializable;

public class MobileSpecialBannerDTO implements Serializable {

    private static final long serialVersionUID = -4214383544365714561L;

    /**
     * A primitive long, so an unset id reads as 0 rather than null, unlike the other fields.
     */
    private long id;
    private String imageUrl;
    /**
     * Kept as a String; no parsing or format check happens here.
     */
    private String bannerDate;
    private String mobileWebUrl;
    /**
     * A boxed Double, so it can be null, and unboxing a null priority into a double throws
     * NullPointerException.
     */
    private Double priority;
    private String bannerName;
    private String url;
    private String bannerIconUrl;
    private CampaignType campaignType;

    public String getBannerDate() {
        return bannerDate;
    }

    public String getBannerIconUrl() {
        return bannerIconUrl;
    }

    public String getBannerName() {
        return bannerName;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMobileWebUrl() {
        return mobileWebUrl;
    }

    public Double getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public void setBannerDate(String bannerDate) {
        this.bannerDate = bannerDate;
    }

    public void setBannerIconUrl(String bannerIconUrl) {
        this.bannerIconUrl = bannerIconUrl;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setCampaignType(CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobileWebUrl(String mobileWebUrl) {
        this.mobileWebUrl = mobileWebUrl;
    }

    public void setPriority(Double priority) {
        this.priority = priority;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
