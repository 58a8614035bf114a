/*
 * Groups the fields of one product detail view into a single mutable data class: the product
 * itself, SEO strings, badge texts, ad bidding analytics events, delivery and deal flags, and
 * inventory data. It has no behaviour beyond what a data class and Serializable provide. Java
 * serialization writes every non-null field, so each nested type held here must also be
 * Serializable, or writing it fails at runtime.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.model.AdImpressionModel
import com.priberix.mfandroid.model.HarvesterAnalyticsModel
import com.priberix.mfandroid.model.SeoMetaDataModel
import java.io.Serializable

/**
 * Boolean flags default to false and the four trailing nullable objects default to null, so
 * callers may omit them. All other nullable fields have no default and must be passed, even as
 * null. Generated equals and hashCode read every var, so changing a field after using the object
 * as a map key changes its hash.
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
    var seoMetaData: SeoMetaDataModel?,
    var isShockingDealProduct: Boolean = false,
    var showSizeChart: Boolean = false,
    var productUrlForSeo: String?,
    var fibaBankBadgeSubtitle: String?,
    var privateProductMobileInventories: PrivateProductMobileInventory?,
    var carProductInfo: List<VasModel>?,
    var carProductDetailVASInventoryName: String?,
    var sellerNote: String?,
    var adBiddingHarvesterClickEvent: HarvesterAnalyticsModel?,
    var adBiddingHarvesterImpressionEvent: HarvesterAnalyticsModel?,
    var adbiddingProductListingItems: List<ProductListingItemModel>?,
    var intelCpuBadgeUrl: String?,
    var biddingAdImpression: AdImpressionModel? = null,
    var listingAdImpression: AdImpressionModel? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var isMobileShockingDealProduct: Boolean = false,
    var isDailyDealProduct: Boolean = false
) : Serializable
