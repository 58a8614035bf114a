/*
 * Carries one product detail response as a flat, mutable record: the product, SEO strings, display
 * flags, seller text, ad bidding and impression data, and attribute groups.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.result.product.Product
import com.priberix.mfandroid.mdomains.dto.result.product.ProductAttributeGroup
import com.priberix.mfandroid.mdomains.dto.seo.SeoMetaData
import java.io.Serializable

/**
 * Booleans default to false, the trailing ad, attribute, subsidy and favorite-count fields to null
 * and topAttributeValues to an empty list; the other nullable fields have no default, so callers
 * must pass them, even as null. Java serialization also writes each referenced object, which must
 * itself be Serializable or writing fails with NotSerializableException. Generated equals and
 * hashCode read every constructor field, so changing a var changes both.
 */
data class NonPersonalizedProductDetailResponse(
    var preparingDateMessage: String?,
    var product: ProductDTO?,
    var mobilePushUrl: String?,
    var productTitleForSeo: String?,
    var isPartFinderProduct: Boolean = false,
    var isCarProduct: Boolean = false,
    var isUnificationProduct: Boolean = false,
    var productIdAsStringForSeo: String?,
    var productFriendlyUrlForSeo: String?,
    var productQuestionCount: Long?,
    var showFibaBankBadge: Boolean = false,
    var sellerShopBookmarkableUrl: String?,
    var isDomesticProduct: Boolean = false,
    var fibaBankBadgeCampaignId: Long?,
    var productDetailType: Product.DetailType?,
    var sameDayDeliveryAvaliable: Boolean = false,
    var fibaBankBadgeTitle: String?,
    var seoMetaData: SeoMetaData?,
    var isShockingDealProduct: Boolean = false,
    var showSizeChart: Boolean = false,
    var productUrlForSeo: String?,
    var fibaBankBadgeSubtitle: String?,
    var carProductDetailVASInventoryName: String?,
    var sellerNote: String?,
    var adBiddingHarvesterClickEvent: HarvesterAnalyticsDTO?,
    var adBiddingHarvesterImpressionEvent: HarvesterAnalyticsDTO?,
    var adbiddingProductListingItems: List<ProductListingItemDTO>?,
    var intelCpuBadgeUrl: String?,
    var biddingAdImpression: AdImpressionDto? = null,
    var listingAdImpression: AdImpressionDto? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null,
    var topAttributeValues: List<CatalogAttributeModel> = listOf(),
    var countOfFavorites: Long? = null,
) : Serializable
