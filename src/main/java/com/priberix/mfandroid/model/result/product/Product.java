/*
 * Holds the product detail payload for the Android client: the core product DTO plus SEO data,
 * coupons, favorite and question counts, watch state, same-day delivery details, badge content,
 * recommendations and ad-bidding analytics. All state sits in private fields reached through plain
 * getters and setters. There is no validation, defaulting or cross-field logic, so every flag and
 * list is exactly what was last set or deserialized. Under Gson's default naming, field names
 * double as JSON keys, except privateProductMobileInventory, which is renamed by annotation.
 * Absent JSON leaves object fields null and primitive fields at false or 0.
 */
package com.priberix.mfandroid.model.result.product;

import com.priberix.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mdomains.dto.product.SameDayDeliveryCityDistrictDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.seo.SeoMetaData;
import com.priberix.mdomains.dto.voucher.VoucherSpecDTO;
import com.priberix.mfandroid.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever BaseResponse defines, so a detail response carries those members alongside the
 * product data. Java serialization of an instance also needs the runtime type of each non-null
 * field to be serializable.
 */
public class Product extends BaseResponse implements Serializable {

    /**
     * Pinned so Java serialization does not derive a UID from the class shape. Adding a field
     * keeps older streams readable, and the new field is left at its default on read.
     */
    private static final long serialVersionUID = -6602207227045036722L;

    private com.priberix.mdomains.dto.product.ProductDTO product;
    private SeoMetaData seoMetaData;
    /**
     * Set independently of productCoupons. Nothing here derives one from the other, so this flag
     * can be true while the list is null or empty.
     */
    private boolean availableProductCouponExists;
    private List<VoucherSpecDTO> productCoupons;
    /**
     * Each VasModel entry carries a title, content text, an icon URL and an insurance URL. The
     * list is null when not supplied.
     */
    private List<VasModel> carProductInfo;
    /**
     * Primitive, so a missing value reads as 0 rather than null and cannot be told apart from a
     * real zero; productQuestionCount below behaves the same way as a long.
     */
    private int countOfFavorites;
    private ProductAttributeGroup productAttributeGroup;
    private long productQuestionCount;
    /**
     * Gson maps this field to the key isBuyerProductWatched, while the accessors are
     * isBuyerProductWatched() and setBuyerProductWatched. Renaming the field changes the JSON key
     * it expects.
     */
    private boolean isBuyerProductWatched;
    /**
     * watchedSkuIds and instantWatchedSkuIds are separate lists with no merging or deduplication
     * here, so a SKU id may appear in either, both or neither.
     */
    private List<Long> watchedSkuIds;
    private List<Long> instantWatchedSkuIds;
    private boolean isDomesticProduct;
    /**
     * Plain strings stored next to sameDayDistricts. Nothing here checks that the selected city
     * and district appear in that list.
     */
    private String selectedCity;
    private String selectedDistrict;
    /**
     * Gson reads the key with this exact spelling, so the JSON must use sameDayDeliveryAvaliable
     * for the flag to be set.
     */
    private boolean sameDayDeliveryAvaliable;
    private String sellerNote;
    private boolean isAdultRestricted;
    private String preparingDateMessage;
    /**
     * Gson matches enum constants by name, so only n11 or market11 fill this field, and any other
     * string leaves it null.
     */
    private DetailType productDetailType;
    /**
     * As with the other is-prefixed booleans, the JSON key keeps the prefix while the setter drops
     * it.
     */
    private boolean isCarProduct;
    private boolean isUnificationProduct;
    private String carProductDetailVASInventoryName;
    private RecommendationResultDTO recommendationResult;
    private String sameDayDeliveryMessage;
    private List<SameDayDeliveryCityDistrictDTO> sameDayDistricts;
    private String sameDayDeliveryGeneralMessage;
    private boolean isPartFinderProduct;
    private boolean showSizeChart;
    private String sameDayDeliveryCompanyName;
    private boolean isLocalizationPhase2ConfigOpen;
    private HarvesterAnalyticsDTO harvesterAnalytics;
    private String intelCpuBadgeUrl;
    /**
     * The JSON key is the plural privateProductMobileInventories, yet it fills a single
     * PrivateProductMobileInventory object, so the payload must hold an object under that key, not
     * an array.
     */
    @SerializedName(value = "privateProductMobileInventories")
    private PrivateProductMobileInventory privateProductMobileInventory;
    private com.priberix.mdomains.dto.product.SubsidyLimitExceedDTO subsidyLimitExceedDTO;
    /**
     * showFibaBankBadge does not depend on the title, subtitle or campaign id being set. The boxed
     * campaign id is null when absent, unlike the primitive counts above.
     */
    private boolean showFibaBankBadge;
    private String fibaBankBadgeSubtitle;
    private Long fibaBankBadgeCampaignId;
    private String fibaBankBadgeTitle;
    /**
     * Ad-bidding data: the listing items, a click and an impression analytics event, and two
     * impression DTOs, one for bidding and one for listing. Each is set independently and may be
     * null.
     */
    private List<ProductListingItemDTO> adbiddingProductListingItems;
    private HarvesterAnalyticsDTO adBiddingHarvesterClickEvent;
    private AdImpressionDto biddingAdImpression;
    private HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent;
    private AdImpressionDto listingAdImpression;

    public HarvesterAnalyticsDTO getAdBiddingHarvesterClickEvent() {
        return adBiddingHarvesterClickEvent;
    }

    public HarvesterAnalyticsDTO getAdBiddingHarvesterImpressionEvent() {
        return adBiddingHarvesterImpressionEvent;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; the
     * other list getters behave the same way.
     */
    public List<ProductListingItemDTO> getAdbiddingProductListingItems() {
        return adbiddingProductListingItems;
    }

    public AdImpressionDto getBiddingAdImpression() {
        return biddingAdImpression;
    }

    public String getCarProductDetailVASInventoryName() {
        return carProductDetailVASInventoryName;
    }

    public List<VasModel> getCarProductInfo() {
        return carProductInfo;
    }

    public int getCountOfFavorites() {
        return countOfFavorites;
    }

    public Long getFibaBankBadgeCampaignId() {
        return fibaBankBadgeCampaignId;
    }

    public String getFibaBankBadgeSubtitle() {
        return fibaBankBadgeSubtitle;
    }

    public String getFibaBankBadgeTitle() {
        return fibaBankBadgeTitle;
    }

    public HarvesterAnalyticsDTO getHarvesterAnalytics() {
        return harvesterAnalytics;
    }

    public List<Long> getInstantWatchedSkuIds() {
        return instantWatchedSkuIds;
    }

    public String getIntelCpuBadgeUrl() {
        return intelCpuBadgeUrl;
    }

    public AdImpressionDto getListingAdImpression() {
        return listingAdImpression;
    }

    public String getPreparingDateMessage() {
        return preparingDateMessage;
    }

    public PrivateProductMobileInventory getPrivateProductMobileInventory() {
        return privateProductMobileInventory;
    }

    public com.priberix.mdomains.dto.product.ProductDTO getProduct() {
        return product;
    }

    public ProductAttributeGroup getProductAttributeGroup() {
        return productAttributeGroup;
    }

    public List<VoucherSpecDTO> getProductCoupons() {
        return productCoupons;
    }

    public DetailType getProductDetailType() {
        return productDetailType;
    }

    public long getProductQuestionCount() {
        return productQuestionCount;
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public String getSameDayDeliveryCompanyName() {
        return sameDayDeliveryCompanyName;
    }

    public String getSameDayDeliveryGeneralMessage() {
        return sameDayDeliveryGeneralMessage;
    }

    public String getSameDayDeliveryMessage() {
        return sameDayDeliveryMessage;
    }

    public List<SameDayDeliveryCityDistrictDTO> getSameDayDistricts() {
        return sameDayDistricts;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public String getSelectedDistrict() {
        return selectedDistrict;
    }

    public String getSellerNote() {
        return sellerNote;
    }

    public SeoMetaData getSeoMetaData() {
        return seoMetaData;
    }

    public com.priberix.mdomains.dto.product.SubsidyLimitExceedDTO getSubsidyLimitExceedDTO() {
        return subsidyLimitExceedDTO;
    }

    public List<Long> getWatchedSkuIds() {
        return watchedSkuIds;
    }

    public boolean isAdultRestricted() {
        return isAdultRestricted;
    }

    public boolean isAvailableProductCouponExists() {
        return availableProductCouponExists;
    }

    public boolean isBuyerProductWatched() {
        return isBuyerProductWatched;
    }

    public boolean isCarProduct() {
        return isCarProduct;
    }

    public boolean isDomesticProduct() {
        return isDomesticProduct;
    }

    public boolean isLocalizationPhase2ConfigOpen() {
        return isLocalizationPhase2ConfigOpen;
    }

    public boolean isPartFinderProduct() {
        return isPartFinderProduct;
    }

    public boolean isSameDayDeliveryAvaliable() {
        return sameDayDeliveryAvaliable;
    }

    public boolean isShowFibaBankBadge() {
        return showFibaBankBadge;
    }

    public boolean isShowSizeChart() {
        return showSizeChart;
    }

    public boolean isUnificationProduct() {
        return isUnificationProduct;
    }

    public void setAdBiddingHarvesterClickEvent(
        HarvesterAnalyticsDTO adBiddingHarvesterClickEvent) {
        this.adBiddingHarvesterClickEvent = adBiddingHarvesterClickEvent;
    }

    public void setAdBiddingHarvesterImpressionEvent(
        HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent) {
        this.adBiddingHarvesterImpressionEvent = adBiddingHarvesterImpressionEvent;
    }

    public void setAdbiddingProductListingItems(
        List<ProductListingItemDTO> adbiddingProductListingItems) {
        this.adbiddingProductListingItems = adbiddingProductListingItems;
    }

    /**
     * The setter name drops the is prefix, so a JavaBeans-style mapper sees the property
     * adultRestricted while Gson sees the field isAdultRestricted.
     */
    public void setAdultRestricted(boolean adultRestricted) {
        isAdultRestricted = adultRestricted;
    }

    public void setAvailableProductCouponExists(boolean availableProductCouponExists) {
        this.availableProductCouponExists = availableProductCouponExists;
    }

    public void setBiddingAdImpression(AdImpressionDto biddingAdImpression) {
        this.biddingAdImpression = biddingAdImpression;
    }

    public void setBuyerProductWatched(boolean buyerProductWatched) {
        this.isBuyerProductWatched = buyerProductWatched;
    }

    public void setCarProduct(boolean carProduct) {
        isCarProduct = carProduct;
    }

    public void setCarProductDetailVASInventoryName(String carProductDetailVASInventoryName) {
        this.carProductDetailVASInventoryName = carProductDetailVASInventoryName;
    }

    public void setCarProductInfo(List<VasModel> carProductInfo) {
        this.carProductInfo = carProductInfo;
    }

    public void setCountOfFavorites(int countOfFavorites) {
        this.countOfFavorites = countOfFavorites;
    }

    public void setDomesticProduct(boolean domesticProduct) {
        isDomesticProduct = domesticProduct;
    }

    public void setFibaBankBadgeCampaignId(Long fibaBankBadgeCampaignId) {
        this.fibaBankBadgeCampaignId = fibaBankBadgeCampaignId;
    }

    public void setFibaBankBadgeSubtitle(String fibaBankBadgeSubtitle) {
        this.fibaBankBadgeSubtitle = fibaBankBadgeSubtitle;
    }

    public void setFibaBankBadgeTitle(String fibaBankBadgeTitle) {
        this.fibaBankBadgeTitle = fibaBankBadgeTitle;
    }

    public void setHarvesterAnalytics(HarvesterAnalyticsDTO harvesterAnalytics) {
        this.harvesterAnalytics = harvesterAnalytics;
    }

    public void setInstantWatchedSkuIds(List<Long> instantWatchedSkuIds) {
        this.instantWatchedSkuIds = instantWatchedSkuIds;
    }

    public void setIntelCpuBadgeUrl(String intelCpuBadgeUrl) {
        this.intelCpuBadgeUrl = intelCpuBadgeUrl;
    }

    public void setListingAdImpression(AdImpressionDto listingAdImpression) {
        this.listingAdImpression = listingAdImpression;
    }

    public void setLocalizationPhase2ConfigOpen(boolean localizationPhase2ConfigOpen) {
        isLocalizationPhase2ConfigOpen = localizationPhase2ConfigOpen;
    }

    public void setPartFinderProduct(boolean partFinderProduct) {
        isPartFinderProduct = partFinderProduct;
    }

    public void setPreparingDateMessage(String preparingDateMessage) {
        this.preparingDateMessage = preparingDateMessage;
    }

    public void setPrivateProductMobileInventory(
        PrivateProductMobileInventory privateProductMobileInventory) {
        this.privateProductMobileInventory = privateProductMobileInventory;
    }

    public void setProduct(com.priberix.mdomains.dto.product.ProductDTO product) {
        this.product = product;
    }

    public void setProductAttributeGroup(ProductAttributeGroup productAttributeGroup) {
        this.productAttributeGroup = productAttributeGroup;
    }

    public void setProductCoupons(List<VoucherSpecDTO> productCoupons) {
        this.productCoupons = productCoupons;
    }

    public void setProductDetailType(DetailType productDetailType) {
        this.productDetailType = productDetailType;
    }

    public void setProductQuestionCount(long productQuestionCount) {
        this.productQuestionCount = productQuestionCount;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    public void setSameDayDeliveryAvaliable(boolean sameDayDeliveryAvaliable) {
        this.sameDayDeliveryAvaliable = sameDayDeliveryAvaliable;
    }

    public void setSameDayDeliveryCompanyName(String sameDayDeliveryCompanyName) {
        this.sameDayDeliveryCompanyName = sameDayDeliveryCompanyName;
    }

    public void setSameDayDeliveryGeneralMessage(String sameDayDeliveryGeneralMessage) {
        this.sameDayDeliveryGeneralMessage = sameDayDeliveryGeneralMessage;
    }

    public void setSameDayDeliveryMessage(String sameDayDeliveryMessage) {
        this.sameDayDeliveryMessage = sameDayDeliveryMessage;
    }

    public void setSameDayDistricts(List<SameDayDeliveryCityDistrictDTO> sameDayDistricts) {
        this.sameDayDistricts = sameDayDistricts;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public void setSelectedDistrict(String selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public void setSellerNote(String sellerNote) {
        this.sellerNote = sellerNote;
    }

    public void setSeoMetaData(SeoMetaData seoMetaData) {
        this.seoMetaData = seoMetaData;
    }

    public void setShowFibaBankBadge(boolean showFibaBankBadge) {
        this.showFibaBankBadge = showFibaBankBadge;
    }

    public void setShowSizeChart(boolean showSizeChart) {
        this.showSizeChart = showSizeChart;
    }

    public void setSubsidyLimitExceedDTO(com.priberix.mdomains.dto.product.SubsidyLimitExceedDTO subsidyLimitExceedDTO) {
        this.subsidyLimitExceedDTO = subsidyLimitExceedDTO;
    }

    public void setUnificationProduct(boolean unificationProduct) {
        this.isUnificationProduct = unificationProduct;
    }

    public void setWatchedSkuIds(List<Long> watchedSkuIds) {
        this.watchedSkuIds = watchedSkuIds;
    }

    /**
     * Values are written and read by constant name, so adding or renaming a constant changes which
     * JSON strings are accepted.
     */
    public enum DetailType {
        n11,
        market11
    }
}
