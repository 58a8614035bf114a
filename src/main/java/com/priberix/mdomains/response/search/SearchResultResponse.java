/*
 * A mutable, serializable container for a single search result. It carries products in two shapes
 * (full ProductDTO and the lighter ProductListingItemDTO), plus category and attribute facets,
 * paging, ad-bidding product lists, query rewriting and spelling data, and many display flags.
 * Most members are plain accessors. getProductCount, getProductIds and hasNotProduct are derived
 * from the two product lists. Those three read the lists directly, so they depend on the lists
 * defaulting to empty rather than null.
 */
package com.priberix.mdomains.response.search;

import com.priberix.mdomains.dto.ad.AdImpressionDto;
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO;
import com.priberix.mdomains.dto.paging.PagingModel;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO;
import com.priberix.mdomains.dto.search.AttributeSearchItemDTO;
import com.priberix.mdomains.dto.search.CategorySearchItemDTO;
import com.priberix.mdomains.dto.search.FacetSearchItemDTO;
import com.priberix.mdomains.dto.search.PromotionBannerDTO;
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO;
import com.priberix.mdomains.dto.seo.SeoMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchResultResponse implements Serializable {

    private static final long serialVersionUID = 5633188874958660289L;

    /**
     * Every list field starts as an empty list, so size(), isEmpty() and iteration in the derived
     * getters work before any setter runs. A setter that stores null removes that guarantee.
     */
    private List<ProductDTO> products = new ArrayList<ProductDTO>();
    private List<ProductListingItemDTO> productListingItems = new ArrayList<ProductListingItemDTO>();
    private List<CategorySearchItemDTO> categories = new ArrayList<CategorySearchItemDTO>();
    /**
     * Defaults to a fresh PagingModel; createFor and setPagination replace it with the caller's
     * instance.
     */
    private PagingModel pagination = new PagingModel();
    private List<AttributeSearchItemDTO> attributeSearchItems = new ArrayList<AttributeSearchItemDTO>();
    private String emptySearchTitle;
    private String emptySearchText;
    private String queryRewriting;
    private boolean isQuickPreparingTime;
    private Long relatedCategoryId;
    private String searchedCategoryName;
    private PromotionBannerDTO promotionBanner;
    /**
     * Plain boolean fields default to false, so flags not set by a caller read as false.
     */
    private boolean exactSearchQueryActive;
    private boolean isFeedLightProductCache;
    private String properSearchQuery;
    private String spelledQuery;
    private FacetSearchItemDTO satisfyScoreSearchResult;
    /**
     * The "adbidding" pair here and the "biddingAd" pair below are four separate lists with their
     * own accessors. This class never copies between them, so code must read from the same pair it
     * wrote to.
     */
    private List<ProductDTO> adbiddingProducts = new ArrayList<>();
    private List<ProductListingItemDTO> adbiddingProductListingItems = new ArrayList<>();

    private List<ProductDTO> biddingAdProducts = new ArrayList<ProductDTO>();
    private List<ProductListingItemDTO> biddingAdProductListingItems = new ArrayList<ProductListingItemDTO>();

    private boolean exactSearchQuerySuggestClicked;

    private HarvesterAnalyticsDTO harvesterAnalytics;
    private HarvesterAnalyticsDTO adBiddingImpressionEvent;
    /**
     * Starts as an empty AttributeSearchItemDTO rather than null, so callers of
     * getSuggestedAttributeSearchItem get an object until a setter stores something else.
     */
    private AttributeSearchItemDTO suggestedAttributeSearchItem = new AttributeSearchItemDTO();
    private RecommendationResultDTO recommendationResult;
    private List<SearchKeywordAutoCompleteDTO> suggestedCategories = new ArrayList<SearchKeywordAutoCompleteDTO>();
    private SeoMetaData seoMetaData;
    /**
     * Starts as an empty string rather than null; setSellerNickName can still store null.
     */
    private String sellerNickName = "";
    private Double suggestedMinPrice;
    private Double suggestedMaxPrice;
    private AdImpressionDto listingAdImpression;
    private AdImpressionDto biddingAdImpression;

    /**
     * The Integer fields queryType and spelledQueryType would otherwise start as null. Setting
     * them to 0 here means their getters return 0 until a setter runs. The two booleans assigned
     * false already held false by default.
     */
    public SearchResultResponse() {
        this.isCompatibleAnyVehicle = false;
        this.isRelatedAdult = false;
        this.spelledQueryType = 0;
        this.queryType = 0;
    }

    /**
     * Fills only categories, pagination and attribute items; every other field keeps its default.
     * Passing null for a list replaces the default empty list with null.
     */
    public static SearchResultResponse createFor(final List<CategorySearchItemDTO> categories, final List<AttributeSearchItemDTO> attributeSearchItemDTOs, final PagingModel pagingModel) {
        final SearchResultResponse searchResultResponse = new SearchResultResponse();
        searchResultResponse.setCategories(categories);
        searchResultResponse.setPagination(pagingModel);
        searchResultResponse.setAttributeSearchItems(attributeSearchItemDTOs);
        return searchResultResponse;
    }

    public HarvesterAnalyticsDTO getAdBiddingImpressionEvent() {
        return adBiddingImpressionEvent;
    }

    public List<ProductListingItemDTO> getAdbiddingProductListingItems() {
        return adbiddingProductListingItems;
    }

    public List<ProductDTO> getAdbiddingProducts() {
        return adbiddingProducts;
    }

    public List<AttributeSearchItemDTO> getAttributeSearchItems() {
        return attributeSearchItems;
    }

    public AdImpressionDto getBiddingAdImpression() {
        return biddingAdImpression;
    }

    public List<ProductListingItemDTO> getBiddingAdProductListingItems() {
        return biddingAdProductListingItems;
    }

    public List<ProductDTO> getBiddingAdProducts() {
        return biddingAdProducts;
    }

    public List<CategorySearchItemDTO> getCategories() {
        return categories;
    }

    public String getEmptySearchText() {
        return emptySearchText;
    }

    public String getEmptySearchTitle() {
        return emptySearchTitle;
    }

    public HarvesterAnalyticsDTO getHarvesterAnalytics() {
        return harvesterAnalytics;
    }

    public AdImpressionDto getListingAdImpression() {
        return listingAdImpression;
    }

    public PagingModel getPagination() {
        return pagination;
    }

    /**
     * Prefers the listing-item list and falls back to products only when it is empty. For example,
     * 3 listing items and 5 products give 3, while 0 listing items and 5 products give 5. Unlike
     * getProductIds, it ignores isFeedLightProductCache.
     */
    public int getProductCount() {
        final int productListingItemCount = getProductListingItems().size();
        return productListingItemCount == 0 ? getProducts().size() : productListingItemCount;
    }

    /**
     * The isFeedLightProductCache flag picks which list supplies ids, and a HashSet collapses
     * repeated ids. If the flag is false but only listing items were filled, the result is an
     * empty set even though getProductCount reports the listing-item count.
     */
    public Set<Long> getProductIds() {
        final Set<Long> productIds = new HashSet<Long>();
        // True reads ids from productListingItems; false reads them from products.
        if (isFeedLightProductCache) {
            for (final ProductListingItemDTO productListingItemDTO : getProductListingItems()) {
                productIds.add(productListingItemDTO.getId());
            }
        } else {
            for (final ProductDTO productDTO : getProducts()) {
                productIds.add(productDTO.getId());
            }
        }
        return productIds;
    }

    public List<ProductListingItemDTO> getProductListingItems() {
        return productListingItems;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }

    public PromotionBannerDTO getPromotionBanner() {
        return promotionBanner;
    }

    public String getProperSearchQuery() {
        return properSearchQuery;
    }

    public String getQueryRewriting() {
        return queryRewriting;
    }

    /**
     * Returns the boxed value: 0 after construction, but possibly null if setQueryType was given
     * null, so a caller unboxing it to int would throw.
     */
    public Integer getQueryType() {
        return queryType;
    }

    public RecommendationResultDTO getRecommendationResult() {
        return recommendationResult;
    }

    public Long getRelatedCategoryId() {
        return relatedCategoryId;
    }

    public FacetSearchItemDTO getSatisfyScoreSearchResult() {
        return satisfyScoreSearchResult;
    }

    public String getSearchedCategoryName() {
        return searchedCategoryName;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public SeoMetaData getSeoMetaData() {
        return seoMetaData;
    }

    public String getSpelledQuery() {
        return spelledQuery;
    }

    /**
     * Same as getQueryType: 0 after construction, null only if setSpelledQueryType stored null.
     */
    public Integer getSpelledQueryType() {
        return spelledQueryType;
    }

    public AttributeSearchItemDTO getSuggestedAttributeSearchItem() {
        return suggestedAttributeSearchItem;
    }

    public List<SearchKeywordAutoCompleteDTO> getSuggestedCategories() {
        return suggestedCategories;
    }

    public Double getSuggestedMaxPrice() {
        return suggestedMaxPrice;
    }

    public Double getSuggestedMinPrice() {
        return suggestedMinPrice;
    }

    /**
     * Returns true only when both product lists are empty; a single item in either list makes it
     * false. Both lists must be non-null for this call to succeed.
     */
    public boolean hasNotProduct() {
        return getProductListingItems().isEmpty() && getProducts().isEmpty();
    }

    /**
     * Exact negation of hasNotProduct, so the same non-null requirement applies.
     */
    public boolean hasProduct() {
        return !hasNotProduct();
    }

    public boolean isCompatibleAnyVehicle() {
        return isCompatibleAnyVehicle;
    }

    public boolean isExactSearchQueryActive() {
        return exactSearchQueryActive;
    }

    public boolean isExactSearchQuerySuggestClicked() {
        return exactSearchQuerySuggestClicked;
    }

    /**
     * This flag also decides which list getProductIds reads.
     */
    public boolean isFeedLightProductCache() {
        return isFeedLightProductCache;
    }

    public boolean isHasBundle() {
        return hasBundle;
    }

    public boolean isHasBuyerCoupon() {
        return hasBuyerCoupon;
    }

    public boolean isHasCampaignBadge() {
        return hasCampaignBadge;
    }

    public boolean isHasInstantDiscount() {
        return hasInstantDiscount;
    }

    public boolean isHasSellerShopGrade() {
        return hasSellerShopGrade;
    }

    public boolean isHasTopSellerBadge() {
        return hasTopSellerBadge;
    }

    public boolean isMinimumMatchActive() {
        return isMinimumMatchActive;
    }

    public boolean isQuickPreparingTime() {
        return isQuickPreparingTime;
    }

    public boolean isRelatedAdult() {
        return isRelatedAdult;
    }

    public void setAdBiddingImpressionEvent(final HarvesterAnalyticsDTO adBiddingImpressionEvent) {
        this.adBiddingImpressionEvent = adBiddingImpressionEvent;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up here. The other list setters behave the same way.
     */
    public void setAdbiddingProductListingItems(final List<ProductListingItemDTO> adbiddingProductListingItems) {
        this.adbiddingProductListingItems = adbiddingProductListingItems;
    }

    public void setAdbiddingProducts(final List<ProductDTO> adbiddingProducts) {
        this.adbiddingProducts = adbiddingProducts;
    }

    public void setAttributeSearchItems(final List<AttributeSearchItemDTO> attributeSearchItems) {
        this.attributeSearchItems = attributeSearchItems;
    }

    public void setBiddingAdImpression(final AdImpressionDto biddingAdImpression) {
        this.biddingAdImpression = biddingAdImpression;
    }

    public void setBiddingAdProductListingItems(final List<ProductListingItemDTO> biddingAdProductListingItems) {
        this.biddingAdProductListingItems = biddingAdProductListingItems;
    }

    public void setBiddingAdProducts(final List<ProductDTO> biddingAdProducts) {
        this.biddingAdProducts = biddingAdProducts;
    }

    public void setCategories(final List<CategorySearchItemDTO> categories) {
        this.categories = categories;
    }

    public void setCompatibleAnyVehicle(final boolean isCompatibleAnyVehicle) {
        this.isCompatibleAnyVehicle = isCompatibleAnyVehicle;
    }

    public void setEmptySearchText(final String emptySearchText) {
        this.emptySearchText = emptySearchText;
    }

    public void setEmptySearchTitle(final String emptySearchTitle) {
        this.emptySearchTitle = emptySearchTitle;
    }

    public void setExactSearchQueryActive(final boolean exactSearchQueryActive) {
        this.exactSearchQueryActive = exactSearchQueryActive;
    }

    public void setExactSearchQuerySuggestClicked(final boolean exactSearchQuerySuggestClicked) {
        this.exactSearchQuerySuggestClicked = exactSearchQuerySuggestClicked;
    }

    /**
     * Changing this flag switches the source list used by getProductIds on its next call.
     */
    public void setFeedLightProductCache(final boolean isFeedLightProductCache) {
        this.isFeedLightProductCache = isFeedLightProductCache;
    }

    public void setHarvesterAnalytics(final HarvesterAnalyticsDTO harvesterAnalytics) {
        this.harvesterAnalytics = harvesterAnalytics;
    }

    public void setHasBundle(final boolean hasBundle) {
        this.hasBundle = hasBundle;
    }

    public void setHasBuyerCoupon(final boolean hasBuyerCoupon) {
        this.hasBuyerCoupon = hasBuyerCoupon;
    }

    public void setHasCampaignBadge(final boolean hasCampaignBadge) {
        this.hasCampaignBadge = hasCampaignBadge;
    }

    public void setHasInstantDiscount(final boolean hasInstantDiscount) {
        this.hasInstantDiscount = hasInstantDiscount;
    }

    public void setHasSellerShopGrade(final boolean hasSellerShopGrade) {
        this.hasSellerShopGrade = hasSellerShopGrade;
    }

    public void setHasTopSellerBadge(final boolean hasTopSellerBadge) {
        this.hasTopSellerBadge = hasTopSellerBadge;
    }

    /**
     * The parameter name differs from the field name, but it sets listingAdImpression, not
     * biddingAdImpression.
     */
    public void setListingAdImpression(final AdImpressionDto adImpression) {
        this.listingAdImpression = adImpression;
    }

    public void setMinimumMatchActive(final boolean isMinimumMatchActive) {
        this.isMinimumMatchActive = isMinimumMatchActive;
    }

    public void setPagination(final PagingModel pagination) {
        this.pagination = pagination;
    }

    /**
     * Replacing this list changes the results of getProductCount, hasNotProduct and, when
     * isFeedLightProductCache is true, getProductIds.
     */
    public void setProductListingItems(final List<ProductListingItemDTO> productListingItems) {
        this.productListingItems = productListingItems;
    }

    /**
     * Replacing this list affects getProductCount only when productListingItems is empty. It
     * affects getProductIds only when isFeedLightProductCache is false.
     */
    public void setProducts(final List<ProductDTO> products) {
        this.products = products;
    }

    public void setPromotionBanner(final PromotionBannerDTO promotionBanner) {
        this.promotionBanner = promotionBanner;
    }

    public void setProperSearchQuery(final String properSearchQuery) {
        this.properSearchQuery = properSearchQuery;
    }

    public void setQueryRewriting(final String queryRewriting) {
        this.queryRewriting = queryRewriting;
    }

    /**
     * Accepts null, which overrides the 0 set by the constructor.
     */
    public void setQueryType(final Integer queryType) {
        this.queryType = queryType;
    }

    public void setQuickPreparingTime(final boolean isQuickPreparingTime) {
        this.isQuickPreparingTime = isQuickPreparingTime;
    }

    public void setRecommendationResult(final RecommendationResultDTO recommendationResult) {
        this.recommendationResult = recommendationResult;
    }

    public void setRelatedAdult(final boolean isRelatedAdult) {
        this.isRelatedAdult = isRelatedAdult;
    }

    public void setRelatedCategoryId(final Long relatedCategoryId) {
        this.relatedCategoryId = relatedCategoryId;
    }

    public void setSatisfyScoreSearchResult(final FacetSearchItemDTO satisfyScoreSearchResult) {
        this.satisfyScoreSearchResult = satisfyScoreSearchResult;
    }

    public void setSearchedCategoryName(final String searchedCategoryName) {
        this.searchedCategoryName = searchedCategoryName;
    }

    public void setSellerNickName(final String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public void setSeoMetaData(final SeoMetaData seoMetaData) {
        this.seoMetaData = seoMetaData;
    }

    public void setSpelledQuery(final String spelledQuery) {
        this.spelledQuery = spelledQuery;
    }

    public void setSpelledQueryType(final Integer spelledQueryType) {
        this.spelledQueryType = spelledQueryType;
    }

    public void setSuggestedAttributeSearchItem(final AttributeSearchItemDTO suggestedAttributeSearchItem) {
        this.suggestedAttributeSearchItem = suggestedAttributeSearchItem;
    }

    public void setSuggestedCategories(final List<SearchKeywordAutoCompleteDTO> suggestedCategories) {
        this.suggestedCategories = suggestedCategories;
    }

    public void setSuggestedMaxPrice(final Double suggestedMaxPrice) {
        this.suggestedMaxPrice = suggestedMaxPrice;
    }

    public void setSuggestedMinPrice(final Double suggestedMinPrice) {
        this.suggestedMinPrice = suggestedMinPrice;
    }

    /**
     * Static accessor for the serialization constant; it does not depend on any instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * These fields are declared after the methods but behave like the others. The constructor sets
     * isCompatibleAnyVehicle, isRelatedAdult, spelledQueryType and queryType, and the remaining
     * booleans default to false.
     */
    private boolean isCompatibleAnyVehicle;
    private boolean isRelatedAdult;
    /**
     * Both Integer fields are set to 0 by the constructor, so a new instance never holds null here
     * until a setter stores it.
     */
    private Integer spelledQueryType;
    private Integer queryType;
    private boolean hasBundle;
    private boolean hasBuyerCoupon;
    private boolean hasCampaignBadge;
    private boolean hasInstantDiscount;
    private boolean hasSellerShopGrade;
    private boolean hasTopSellerBadge;
    private boolean isMinimumMatchActive;

}
