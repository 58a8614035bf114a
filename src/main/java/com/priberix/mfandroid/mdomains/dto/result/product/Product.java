/*
 * Holds one product-detail result as a mutable, serializable bean: the product itself plus
 * coupons, attributes, recommendations, ad and analytics payloads, same-day delivery texts, badge
 * texts, counters and location selections. It has no logic. Each instance field has a plain getter
 * and setter pair, and nothing is validated, derived or kept consistent across fields, so callers
 * must set whatever they later read. A field that is never set stays null, false or zero.
 */
package com.priberix.mfandroid.mdomains.dto.result.product;

import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel;
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.SameDayDeliveryCityDistrictDTO;
import com.priberix.mfandroid.mdomains.dto.product.SubsidyLimitExceedDTO;
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mfandroid.mdomains.dto.seo.SeoMetaData;
import com.priberix.mfandroid.mdomains.dto.voucher.VoucherSpecDTO;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the compiler supplies the public no-arg one. equals and hashCode
 * are not overridden, so two instances with identical contents still compare unequal. Java
 * serialization writes every non-static, non-transient field below, so each referenced object must
 * itself be serializable at runtime, or writeObject throws NotSerializableException.
 */
public class Product implements Serializable {

    /**
     * A fixed value keeps the serialized form readable across recompiles. Changing it makes
     * streams written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6602207227045036722L;
    /**
     * This flag is stored apart from productCoupons, and no code ties the two together. It can be
     * true while the list is null or empty, so readers should check whichever one they rely on.
     */
    private boolean availableProductCouponExists;
    private ProductAttributeGroup productAttributeGroup;
    private List<VoucherSpecDTO> productCoupons;
    private List<CatalogAttributeModel> topAttributeValues;
    private RecommendationResultDTO recommendationResult;
    /**
     * For boolean fields named with an "is" prefix, the accessors are isUnificationProduct() and
     * setUnificationProduct(). JavaBeans introspection therefore names the property
     * "unificationProduct", not the field name. Tools that read fields directly and tools that
     * read accessors will see different names.
     */
    private boolean isUnificationProduct;
    private boolean showFibaBankBadge;
    private String fibaBankBadgeTitle;
    private String fibaBankBadgeSubtitle;
    /**
     * A boxed Long, so null can mean "no campaign id". The primitive long counters further down
     * cannot express that and default to 0.
     */
    private Long fibaBankBadgeCampaignId;
    private boolean isDomesticProduct;

    private AdImpressionDto listingAdImpression;
    /**
     * Both SKU id lists are held by reference, exactly as passed to their setters. Nothing here
     * merges or deduplicates them, and neither is checked against isBuyerProductWatched.
     */
    private List<Long> watchedSkuIds;
    private List<Long> instantWatchedSkuIds;
    private HarvesterAnalyticsDTO harvesterAnalytics;

    /**
     * The availability flag and the four delivery fields after it are set separately. A true flag
     * does not guarantee that the messages or the district list are non-null.
     */
    private boolean sameDayDeliveryAvaliable;
    private String sameDayDeliveryMessage;
    private String sameDayDeliveryCompanyName;
    private String sameDayDeliveryGeneralMessage;
    private List<SameDayDeliveryCityDistrictDTO> sameDayDistricts;
    private String intelCpuBadgeUrl;
    private boolean isPartFinderProduct;
    private boolean isAdultRestricted;

    private AdImpressionDto biddingAdImpression;
    /**
     * The bidding listing items and the two bidding analytics events that follow are independent
     * fields. Each can be present or null regardless of the others.
     */
    private List<ProductListingItemDTO> adbiddingProductListingItems;
    private HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent;
    private HarvesterAnalyticsDTO adBiddingHarvesterClickEvent;
    private SeoMetaData seoMetaData;
    private ProductDTO product;

    /**
     * A primitive long, so an instance that was never populated reports 0 questions. That is
     * indistinguishable from a real zero.
     */
    private long productQuestionCount;
    private long countOfFavorites;
    private boolean showSizeChart;
    private SubsidyLimitExceedDTO subsidyLimitExceedDTO;
    private String sellerNote;
    /**
     * DetailType has a single constant, so this field is either that constant or null.
     */
    private DetailType productDetailType;
    private boolean isLocalizationPhase2ConfigOpen;
    private String selectedCity;
    private String selectedDistrict;
    private String preparingDateMessage;
    /**
     * Independent of watchedSkuIds and instantWatchedSkuIds; no method derives one from the other.
     */
    private boolean isBuyerProductWatched;

    public HarvesterAnalyticsDTO getAdBiddingHarvesterClickEvent() {
        return adBiddingHarvesterClickEvent;
    }

    public HarvesterAnalyticsDTO getAdBiddingHarvesterImpressionEvent() {
        return adBiddingHarvesterImpressionEvent;
    }

    public List<ProductListingItemDTO> getAdbiddingProductListingItems() {
        return adbiddingProductListingItems;
    }

    public AdImpressionDto getBiddingAdImpression() {
        return biddingAdImpression;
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

    public ProductDTO getProduct() {
        return product;
    }

    public ProductAttributeGroup getProductAttributeGroup() {
        return productAttributeGroup;
    }

    /**
     * Returns the stored list itself. A caller that adds or removes entries changes this object's
     * state, and the same holds for every other list getter here.
     */
    public List<VoucherSpecDTO> getProductCoupons() {
        return productCoupons;
    }

    public DetailType getProductDetailType() {
        return productDetailType;
    }

    public long getProductQuestionCount() {
        return productQuestionCount;
    }

    public long getCountOfFavorites() {
        return countOfFavorites;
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

    public SubsidyLimitExceedDTO getSubsidyLimitExceedDTO() {
        return subsidyLimitExceedDTO;
    }

    public List<CatalogAttributeModel> getTopAttributeValues() {
        return topAttributeValues;
    }

    public List<Long> getWatchedSkuIds() {
        return watchedSkuIds;
    }

    /**
     * The getter name matches the field name, but the setter is setAdultRestricted, so the bean
     * property is "adultRestricted".
     */
    public boolean isAdultRestricted() {
        return isAdultRestricted;
    }

    public boolean isAvailableProductCouponExists() {
        return availableProductCouponExists;
    }

    public boolean isBuyerProductWatched() {
        return isBuyerProductWatched;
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

    public void setAdBiddingHarvesterClickEvent(HarvesterAnalyticsDTO adBiddingHarvesterClickEvent) {
        this.adBiddingHarvesterClickEvent = adBiddingHarvesterClickEvent;
    }

    public void setAdBiddingHarvesterImpressionEvent(HarvesterAnalyticsDTO adBiddingHarvesterImpressionEvent) {
        this.adBiddingHarvesterImpressionEvent = adBiddingHarvesterImpressionEvent;
    }

    public void setAdbiddingProductListingItems(List<ProductListingItemDTO> adbiddingProductListingItems) {
        this.adbiddingProductListingItems = adbiddingProductListingItems;
    }

    /**
     * Assigns without "this." because the parameter name drops the "is" prefix and so does not
     * shadow the field. Renaming the parameter to match the field would turn this into a
     * self-assignment that never stores the value.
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
        isBuyerProductWatched = buyerProductWatched;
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

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public void setProductAttributeGroup(ProductAttributeGroup productAttributeGroup) {
        this.productAttributeGroup = productAttributeGroup;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes the caller makes to that list
     * show up through getProductCoupons.
     */
    public void setProductCoupons(List<VoucherSpecDTO> productCoupons) {
        this.productCoupons = productCoupons;
    }

    public void setProductDetailType(DetailType productDetailType) {
        this.productDetailType = productDetailType;
    }

    /**
     * No range check: negative values are stored as given, and so are values in
     * setCountOfFavorites.
     */
    public void setProductQuestionCount(long productQuestionCount) {
        this.productQuestionCount = productQuestionCount;
    }

    public void setCountOfFavorites(long countOfFavorites) {
        this.countOfFavorites = countOfFavorites;
    }

    public void setRecommendationResult(RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    /**
     * The setter and getter keep the field's spelling, so any mapping keyed on the property name
     * must use "sameDayDeliveryAvaliable".
     */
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

    /**
     * Replaces the whole SEO object reference; nothing is merged with a previously set value.
     */
    public void setSeoMetaData(SeoMetaData seoMetaData) {
        this.seoMetaData = seoMetaData;
    }

    public void setShowFibaBankBadge(boolean showFibaBankBadge) {
        this.showFibaBankBadge = showFibaBankBadge;
    }

    public void setShowSizeChart(boolean showSizeChart) {
        this.showSizeChart = showSizeChart;
    }

    public void setSubsidyLimitExceedDTO(SubsidyLimitExceedDTO subsidyLimitExceedDTO) {
        this.subsidyLimitExceedDTO = subsidyLimitExceedDTO;
    }

    public void setTopAttributeValues(List<CatalogAttributeModel> topAttributeValues) {
        this.topAttributeValues = topAttributeValues;
    }

    public void setUnificationProduct(boolean unificationProduct) {
        isUnificationProduct = unificationProduct;
    }

    public void setWatchedSkuIds(List<Long> watchedSkuIds) {
        this.watchedSkuIds = watchedSkuIds;
    }

    /**
     * The enum lives inside Product, so outside code refers to it as Product.DetailType. Its
     * single constant is what setProductDetailType accepts besides null. Adding a constant changes
     * the enum's serialized set of names, and data naming a constant that this class no longer has
     * will not deserialize.
     */
    public enum DetailType {
        n11
    }

}
