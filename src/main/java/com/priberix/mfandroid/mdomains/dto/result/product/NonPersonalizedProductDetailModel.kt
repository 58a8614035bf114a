/*
 * A Serializable data holder that carries everything a product detail screen may show: the product
 * itself, SEO strings, seller and badge texts, ad bidding events and listings, delivery, subsidy
 * and voucher details, and video banner data.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SubsidyLimitExceedDTO
import com.priberix.mfandroid.mdomains.dto.product.VoucherAreaTextInfoDtoModel
import java.io.Serializable

/**
 * Nullable properties without a default, such as preparingDateMessage or fibaBankBadgeCampaignId,
 * must still be passed explicitly, even if only as null. Boolean flags default to false and the
 * later object properties default to null. The last four properties are val and stay fixed after
 * construction; all the others are var and can change, which also changes the generated equals and
 * hashCode. Java serialization fails with NotSerializableException if any non-null property value
 * is not itself Serializable.
 */
data class NonPersonalizedProductDetailModel(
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
    var productDetailType: ProductModel.DetailType?,
    var sameDayDeliveryAvaliable: Boolean = false,
    var fibaBankBadgeTitle: String?,
    var isShockingDealProduct: Boolean = false,
    var showSizeChart: Boolean = false,
    var productUrlForSeo: String?,
    var fibaBankBadgeSubtitle: String?,
    var carProductDetailVASInventoryName: String?,
    var sellerNote: String?,
    var adBiddingHarvesterClickEvent: HarvesterAnalyticsModel?,
    var adBiddingHarvesterImpressionEvent: HarvesterAnalyticsModel?,
    var adbiddingProductListingItems: List<ProductListingItemDTO>?,
    var intelCpuBadgeUrl: String?,
    var biddingAdImpression: AdImpressionModel? = null,
    var listingAdImpression: AdImpressionModel? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var isMobileShockingDealProduct: Boolean = false,
    var isDailyDealProduct: Boolean = false,
    var countOfFavorites: Long? = null,
    var topAttributeValues: List<CatalogAttributeModel>? = null,
    var isEasycepCampaingProduct: Boolean = false,
    var voucherAreaTextInfoDto: VoucherAreaTextInfoDtoModel? = null,
    val videoBannerUrl: String?,
    val hasVideoBanner: Boolean = false,
    val isProductQuestionEnabled: Boolean?,
    val n11WarehouseShipmentDetail: N11WarehouseShipmentDetail? = null,
) : Serializable
