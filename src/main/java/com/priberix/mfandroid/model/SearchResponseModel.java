/*
 * Extends the shared search result response with extra values for a search screen: watched product
 * ids, display and analytics breadcrumbs, keyword suggestions, campaign badge settings, ad and
 * analytics payloads, and the selected city and district. Its accessors only store and return
 * fields, with no checks or copying. The only inherited behaviour it changes is the
 * compatible-any-vehicle flag, whose getter and setter are overridden to use the field declared
 * here.
 */
package com.priberix.mfandroid.model;

import com.priberix.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mdomains.dto.ad.ListingAdHarvesterDto;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mdomains.dto.product.CategoryDTO;
import com.priberix.mdomains.dto.product.GoogleAnalyticsBreadcrumbDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mdomains.response.search.SearchResultResponse;
import com.priberix.mfandroid.model.market.Market11CategoryBreadCrumbDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is declared here directly; serializing still requires the type of every non-null
 * field to be serializable.
 */
public class SearchResponseModel extends SearchResultResponse implements Serializable {

    /**
     * Changing this value makes earlier serialized instances of the class fail to deserialize.
     */
    private static final long serialVersionUID = -8069947988592546747L;
    /**
     * Held as given; the list is not copied, so the caller's later edits to it stay visible here.
     */
    private List<Long> watchedProductsIds;
    private String pageType;
    /**
     * Two breadcrumb forms, one of analytics breadcrumb objects and one of category objects, each
     * filled independently by its own setter.
     */
    private List<GoogleAnalyticsBreadcrumbDTO> googleAnalyticsBreadcrumb;
    private List<CategoryDTO> breadcrumb;
    private List<String> suggestedKeywordsResult;
    private List<String> popularKeywordsResult;
    /**
     * Related keywords use this package's autocomplete item type rather than plain strings.
     */
    private List<AutoCompleteItem> relatedKeywords;
    private List<ProductListingItemDTO> suggestedProductListingItems;
    /**
     * Backs the overridden isCompatibleAnyVehicle and setCompatibleAnyVehicle, so the parent
     * class's accessors are bypassed for this flag.
     */
    private boolean compatibleAnyVehicle;
    private String campaignBadgeName;
    /**
     * Primitive flags such as this read false until their setters run.
     */
    private boolean enableCampaignBadge;
    private String inventoryType;
    private ListingAdHarvesterDto listingAdHarvesterDto;
    private AdImpressionDto searchKeywordBannerHarvesterImpression;
    private SearchKeywordBannerDto searchKeywordBannerDto;
    /**
     * The setter drops the field's leading "is", so the pair is isLocalizationPhase2ConfigOpen and
     * setLocalizationPhase2ConfigOpen.
     */
    private boolean isLocalizationPhase2ConfigOpen;
    /**
     * City and district are kept as separate strings, each null until set.
     */
    private String selectedCity;
    private String selectedDistrict;
    private Market11CategoryBreadCrumbDTO market11CategoryBreadCrumb;
    private HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent;

    public HarvesterAnalyticsDTO getAdBiddingHarvesterImpressionEvent() {
        return adBiddingHarvesterImpressionEvent;
    }

    public List<CategoryDTO> getBreadcrumb() {
        return breadcrumb;
    }

    public String getCampaignBadgeName() {
        return campaignBadgeName;
    }

    public List<GoogleAnalyticsBreadcrumbDTO> getGoogleAnalyticsBreadcrumb() {
        return googleAnalyticsBreadcrumb;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public ListingAdHarvesterDto getListingAdHarvesterDto() {
        return listingAdHarvesterDto;
    }

    public Market11CategoryBreadCrumbDTO getMarket11CategoryBreadCrumb() {
        return market11CategoryBreadCrumb;
    }

    public String getPageType() {
        return pageType;
    }

    public List<String> getPopularKeywordsResult() {
        return popularKeywordsResult;
    }

    public List<AutoCompleteItem> getRelatedKeywords() {
        return relatedKeywords;
    }

    public SearchKeywordBannerDto getSearchKeywordBannerDto() {
        return searchKeywordBannerDto;
    }

    public AdImpressionDto getSearchKeywordBannerHarvesterImpression() {
        return searchKeywordBannerHarvesterImpression;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public List<String> getSuggestedKeywordsResult() {
        return suggestedKeywordsResult;
    }

    public List<ProductListingItemDTO> getSuggestedProductListingItems() {
        return suggestedProductListingItems;
    }

    public List<Long> getWatchedProductsIds() {
        return watchedProductsIds;
    }

    /**
     * Dynamic dispatch sends calls made through a SearchResultResponse reference here too, so they
     * read this class's field.
     */
    @Override
    public boolean isCompatibleAnyVehicle() {
        return compatibleAnyVehicle;
    }

    public boolean isEnableCampaignBadge() {
        return enableCampaignBadge;
    }

    public boolean isLocalizationPhase2ConfigOpen() {
        return isLocalizationPhase2ConfigOpen;
    }

    public void setAdBiddingHarvesterImpressionEvent(
            HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent) {
        this.adBiddingHarvesterImpressionEvent = adBiddingHarvesterImpressionEvent;
    }

    public void setBreadcrumb(List<CategoryDTO> breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public void setCampaignBadgeName(String campaignBadgeName) {
        this.campaignBadgeName = campaignBadgeName;
    }

    /**
     * Writes only the field declared here; any storage the parent keeps for this flag is left
     * unchanged.
     */
    @Override
    public void setCompatibleAnyVehicle(boolean compatibleAnyVehicle) {
        this.compatibleAnyVehicle = compatibleAnyVehicle;
    }

    public void setEnableCampaignBadge(boolean enableCampaignBadge) {
        this.enableCampaignBadge = enableCampaignBadge;
    }

    public void setGoogleAnalyticsBreadcrumb(
            List<GoogleAnalyticsBreadcrumbDTO> googleAnalyticsBreadcrumb) {
        this.googleAnalyticsBreadcrumb = googleAnalyticsBreadcrumb;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setListingAdHarvesterDto(ListingAdHarvesterDto listingAdHarvesterDto) {
        this.listingAdHarvesterDto = listingAdHarvesterDto;
    }

    public void setLocalizationPhase2ConfigOpen(boolean isLocalizationPhase2ConfigOpen) {
        this.isLocalizationPhase2ConfigOpen = isLocalizationPhase2ConfigOpen;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setRelatedKeywords(List<AutoCompleteItem> relatedKeywords) {
        this.relatedKeywords = relatedKeywords;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public void setWatchedProductsIds(List<Long> watchedProductsIds) {
        this.watchedProductsIds = watchedProductsIds;
    }

}
