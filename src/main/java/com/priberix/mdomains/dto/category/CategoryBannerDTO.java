/*
 * Serializable bean describing a category banner: its image, an app schema link, a mobile-web
 * schema link, SEO text, and the campaign type it may be shown for. It can be built empty and
 * filled by setters, or filled at once through the five-argument constructor. No field is
 * validated or defaulted.
 */
package com.priberix.mdomains.dto.category;

import com.priberix.mdomains.enums.CampaignType;

import java.io.Serializable;

public class CategoryBannerDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized banners compatible across recompiles. Changing
     * it breaks deserialization of data written earlier.
     */
    private static final long serialVersionUID          = 7231212374748359679L;

    private String            schemaUrl;
    private String            mobileWebSchemaUrl;
    private String            bannerImageUrl;
    private String            seoDescription;
    /**
     * Holds a value of the CampaignType enum. It stays null when the banner is built empty and the
     * setter is never called.
     */
    private CampaignType      displayableCampaignType;

    public CategoryBannerDTO() {
    }

    /**
     * The four String arguments come in the order schemaUrl, mobileWebSchemaUrl, bannerImageUrl,
     * seoDescription. A swap compiles silently and lands a URL in the wrong field, so callers must
     * keep this order.
     */
    public CategoryBannerDTO(String schemaUrl, String mobileWebSchemaUrl,
                             String bannerImageUrl, String seoDescription,
                             CampaignType displayableCampaignType) {
        // Calls Object's constructor, which the compiler would insert anyway. Nothing else runs
        // before the fields are assigned.
        super();
        this.schemaUrl = schemaUrl;
        this.mobileWebSchemaUrl = mobileWebSchemaUrl;
        this.bannerImageUrl = bannerImageUrl;
        this.seoDescription = seoDescription;
        this.displayableCampaignType = displayableCampaignType;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public CampaignType getDisplayableCampaignType() {
        return displayableCampaignType;
    }

    public String getMobileWebSchemaUrl() {
        return mobileWebSchemaUrl;
    }

    public String getSchemaUrl() {
        return schemaUrl;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public void setDisplayableCampaignType(CampaignType displayableCampaignType) {
        this.displayableCampaignType = displayableCampaignType;
    }

    public void setMobileWebSchemaUrl(String mobileWebSchemaUrl) {
        this.mobileWebSchemaUrl = mobileWebSchemaUrl;
    }

    public void setSchemaUrl(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }
}
