/*
 * Carries one search result as a single serializable object: product lists (plain, listing and
 * ad-bidding), category and attribute filters with their selected values, suggested and selected
 * price bounds, pagination, ad impressions, banners and flags that describe the result page. A
 * constructed instance can still be changed through its `var` fields, such as `categories`,
 * `attributeSearchItems`, `selectedAttributes`, `query`, `breadcrumb`, `selectedCity`,
 * `selectedDistrict`, `pageType` and `campaignBanners`. The `val` fields stay fixed once the
 * object is built. It is a plain class, not a data class, so it has no generated `equals`,
 * `hashCode` or `copy`, and two instances compare by identity.
 */
package com.priberix.mfandroid.mdomains.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.promotion.PromotionUrlDTO
import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.FacetSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.PromotionBannerDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.mdomains.dto.search.SelectedAttributeItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SellerSearchItemDTO
import java.io.Serializable

/**
 * Defaulted parameters such as `categories` (a new empty `ArrayList` per instance) come before
 * required ones such as `selectedCategories`, `hasInstantDiscount`, `harvesterAnalytics`,
 * `isHideFilterCounts` and `hasImportGlobal`, so callers that skip a default must pass the later
 * arguments by name. Java serialization of an instance throws `NotSerializableException` at
 * runtime if any non-null field holds an object whose class is not `Serializable`, so every nested
 * DTO type stored here must meet that rule.
 */
@StabilityInferred(parameters = 0)
class SearchResponse(
    val products: List<ProductDTO>?,
    val productListingItems: List<ProductListingItemDTO>?,
    val adbiddingProductListingItems: List<ProductListingItemDTO>?,
    var categories: ArrayList<CategorySearchItemDTO> = ArrayList(),
    val selectedCategories: List<CategorySearchItemDTO>?,
    val pagination: PagingModel?,
    var attributeSearchItems: List<AttributeSearchItemDTO>?,
    var selectedAttributes: List<SelectedAttributeItemDTO>?,
    val suggestedAttributeSearchItem: AttributeSearchItemDTO?,
    val suggestedCategories: List<SearchKeywordAutoCompleteDTO>?,
    val suggestedMinPrice: Double?,
    val suggestedMaxPrice: Double?,
    val selectedMinPrice: Double?,
    val selectedMaxPrice: Double?,
    val sellerNickName: String?,
    val emptySearchTitle: String?,
    val emptySearchText: String?,
    val hasInstantDiscount: Boolean,
    val searchedCategoryName: String?,
    val spelledQuery: String?,
    val harvesterAnalytics: HarvesterAnalyticsDTO,
    val biddingAdImpression: AdImpressionDto?,
    val listingAdImpression: AdImpressionDto?,
    val promotionBanner: PromotionBannerDTO?,
    val queryType: Int?,
    val queryRewriting: String?,
    val properSearchQuery: String?,
    val relatedAdult: Boolean?,
    val sellerSearchItems: SellerSearchItemDTO? = null,
    var query: String? = null,
    var searchKeywordBannerMobileIndex: Int? = null,
    var biddingAdDisplayLocationMobile: Int? = null,
    var breadcrumb: List<CategoryDTO>? = null,
    val categoryIdForSeo: Long? = null,
    var selectedCity: String? = null,
    var selectedDistrict: String? = null,
    var isLocalizationPhase2ConfigOpen: Boolean? = false,
    val searchKeywordBannerDto: SearchKeywordBannerDto? = null,
    val searchKeywordBannerHarvesterImpression: AdImpressionDto? = null,
    val suggestedKeywordsResult: List<String>? = null,
    val listingProductIds: List<String>? = null,
    var displayFavouriteConsistingProductIds: List<String>? = null,
    val suggestedProductListingItems: List<ProductListingItemDTO>? = null,
    val popularKeywordsResult: List<String>? = null,
    var pageType: String? = null,
    val isHideFilterCounts: Boolean?,
    val hasImportGlobal: Boolean?,
    val promotionUrlList: List<PromotionUrlDTO>? = null,
    val hasBundle: Boolean? = false,
    val enableCampaignBadge: Boolean? = false,
    val hasBuyerCoupon: Boolean? = false,
    var campaignBanners: List<CampaignBanner>? = null,
    val isN11Warehouse: Boolean? = false,
    val satisfyScoreSearchResult: FacetSearchItemDTO? = null,
) : Serializable
