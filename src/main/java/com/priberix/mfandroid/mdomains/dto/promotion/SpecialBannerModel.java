/*
 * Only getters are declared and nothing here assigns the fields, so each one stays null until it
 * is filled from outside the class.
 */
package com.priberix.mfandroid.mdomains.dto.promotion;

import com.priberix.mfandroid.mdomains.enums.CampaignType;

import java.io.Serializable;

/**
 * A special banner tab: the promotion or campaign it opens and its picture.
 */
public class SpecialBannerModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from rejecting stored instances after
     * compatible class changes.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String bannerName;
    private String imageUrl;
    private CampaignType campaignType;

    public Long getId() {
        return id;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }
}
