/*
 * Holds a set of product, seller, SEO and ad-related values as one mutable value object. Callers
 * fill it through the constructor, may reassign any property afterwards, and can pass it whole
 * wherever a java.io.Serializable is accepted.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mdomains.dto.ad.AdImpressionDto
import com.priberix.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.dto.product.SubsidyLimitExceedDTO
import com.priberix.mdomains.dto.seo.SeoMetaData
import com.priberix.mfandroid.model.result.product.PrivateProductMobileInventory
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.result.product.ProductAttributeGroup
import com.priberix.mfandroid.model.result.product.VasModel
import java.io.Serializable

/**
 * Each nullable property without a default must still be passed at construction, even as null. The
 * Boolean flags default to false and the last four properties to null, so callers may omit them.
 * As a data class with var properties, its equals, hashCode and copy cover every property, so
 * changing one after the object is used as a hash key changes its hash. Java serialization works
 * only if every non-null property value is itself serializable at runtime.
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
    var privateProductMobileInventories: PrivateProductMobileInventory?,
    var carProductInfo: List<VasModel>?,
    var carProductDetailVASInventoryName: String?,
    var sellerNote: String?,
    var adBiddingHarvesterClickEvent: HarvesterAnalyticsDTO?,
    var adBiddingHarvesterImpressionEvent: HarvesterAnalyticsDTO?,
    var adbiddingProductListingItems: List<ProductListingItemDTO>?,
    var intelCpuBadgeUrl: String?,

    var biddingAdImpression: AdImpressionDto? = null,
    var listingAdImpression: AdImpressionDto? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null
) : Serializable
