/*
 * Adds naming, display flags, links, categories and sort keys to the inherited category-banner
 * data. The two mobile checks combine the inherited displayable campaign type and schema URL with
 * the local showMobileUrlInMobile flag. Instances sort by priority and then by id, so both must be
 * non-null before a list of them is sorted.
 */
package com.priberix.mdomains.dto.homepage;

import com.priberix.mdomains.dto.category.CategoryBannerDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.enums.CampaignType;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Accessors are hand-written. equals and hashCode are not overridden here, so sorting order and
 * equality follow different rules.
 */
public class PersonalizedBannerDTO extends CategoryBannerDTO implements Comparable<PersonalizedBannerDTO>, Serializable {

    private static final long   serialVersionUID = -6429971684404509003L;

    private String              bannerName;

    private boolean             campaignBanner;

    private String              campaignUrl;

    private List<CategoryDTO>   categoryDTOs;

    /**
     * Tie-breaker in compareTo when two priorities are equal.
     */
    private Long                id;

    private boolean             mobileSpecialCampaign;

    private String              name;

    /**
     * Primary sort key in compareTo. It is boxed, so it can be null, and compareTo then throws.
     */
    private Double              priority;

    private boolean             promotionSiteTypeModa11;

    private String              promotionUrl;

    private boolean             showMobileUrlInMobile;

    private boolean             showOnMobile;

    private boolean             showOnMobileWeb;

    public String getBannerName() {
        return bannerName;
    }

    public String getCampaignUrl() {
        return campaignUrl;
    }

    public List<CategoryDTO> getCategoryDTOs() {
        return categoryDTOs;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getPriority() {
        return priority;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    /**
     * True only for deep-link campaigns whose inherited schema URL is neither null nor
     * whitespace-only. showOnMobile is not consulted.
     */
    public boolean isAvailableToShowForMobileClient() {
        return isCampaignTypeDeepLink() && StringUtils.isNotBlank(getSchemaUrl());
    }

    /**
     * The mobile-client test plus a false showMobileUrlInMobile. For example, a deep-link banner
     * with a schema URL and that flag set to true passes the client check but fails this one.
     */
    public boolean isAvailableToShowForMobileWeb() {
        return isCampaignTypeDeepLink() && StringUtils.isNotBlank(getSchemaUrl()) && !isShowMobileUrlInMobile();
    }

    public boolean isCampaignBanner() {
        return campaignBanner;
    }

    /**
     * Compares the enum by identity, so a null displayable campaign type gives false rather than
     * an exception.
     */
    public boolean isCampaignTypeDeepLink() {
        return getDisplayableCampaignType() == CampaignType.DEEP_LINK;
    }

    public boolean isMobileSpecialCampaign() {
        return mobileSpecialCampaign;
    }

    public boolean isPromotionSiteTypeModa11() {
        return promotionSiteTypeModa11;
    }

    public boolean isShowMobileUrlInMobile() {
        return showMobileUrlInMobile;
    }

    public boolean isShowOnMobile() {
        return showOnMobile;
    }

    public boolean isShowOnMobileWeb() {
        return showOnMobileWeb;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setCampaignBanner(boolean campaignBanner) {
        this.campaignBanner = campaignBanner;
    }

    public void setCampaignUrl(String campaignUrl) {
        this.campaignUrl = campaignUrl;
    }

    public void setCategoryDTOs(List<CategoryDTO> categoryDTOs) {
        this.categoryDTOs = categoryDTOs;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMobileSpecialCampaign(boolean mobileSpecialCampaign) {
        this.mobileSpecialCampaign = mobileSpecialCampaign;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(Double priority) {
        this.priority = priority;
    }

    public void setPromotionSiteTypeModa11(boolean promotionSiteTypeModa11) {
        this.promotionSiteTypeModa11 = promotionSiteTypeModa11;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public void setShowMobileUrlInMobile(boolean showMobileUrlInMobile) {
        this.showMobileUrlInMobile = showMobileUrlInMobile;
    }

    public void setShowOnMobile(boolean showOnMobile) {
        this.showOnMobile = showOnMobile;
    }

    public void setShowOnMobileWeb(boolean showOnMobileWeb) {
        this.showOnMobileWeb = showOnMobileWeb;
    }

    /**
     * Ascending by priority, then by ascending id. For example, priorities 1.0 and 2.0 give a
     * negative result, and equal priorities with ids 5 and 3 give a positive one. A null priority
     * or id on either side throws a NullPointerException.
     */
    @Override
    public int compareTo(PersonalizedBannerDTO o) {
        int priorityCompare = this.priority.compareTo(o.getPriority());
        return priorityCompare == 0 ? this.id.compareTo(o.getId()) : priorityCompare;
    }
}
