/*
 * Holds product details and related flags as one mutable record with no behaviour of its own.
 * Every property is a var with a default, so a caller can build an empty instance and fill in
 * fields in any order. Java serialization writes the record together with every object it
 * references, and the nested enum supplies a single detail type.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.RecommendationResult
import com.priberix.mfandroid.mdomains.dto.SameDayDeliveryCityDistrictModel
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SubsidyLimitExceedDTO
import com.priberix.mfandroid.mdomains.dto.product.VoucherAreaTextInfoDtoModel
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM.
 * The generated equals, hashCode and copy cover all properties. Copy is shallow, so lists and
 * nested objects are shared, and changing a var after using the instance as a hash key changes its
 * hash. No serialVersionUID is declared, so adding or removing a property changes the computed
 * one, and bytes written earlier then fail to read back. Any non-null referenced object must
 * itself be serializable, or writing throws NotSerializableException.
 */
data class ProductModel(
    var product: ProductDTO? = null,
    var isBuyerProductWatched: Boolean = false,
    var recommendationResult: RecommendationResult? = null,
    var harvesterAnalytics: HarvesterAnalyticsModel? = null,
    var sameDayDistricts: List<SameDayDeliveryCityDistrictModel>?=null,
    var sameDayDeliveryGeneralMessage: String?=null,
    var sameDayDeliveryCompanyName: String?=null,
    var sameDayDeliveryMessage: String?=null,
    var selectedCity: String?=null,
    var selectedDistrict: String?=null,
    var sameDayDeliveryAvaliable: Boolean = false,
    var preparingDateMessage: String?=null,
    var watchedSkuIds: List<Long>? = null,
    var instantWatchedSkuIds: List<Long>? = null,
    var productQuestionCount: Long = 0,
    var showSizeChart:Boolean = false,
    var productDetailType: DetailType? = null,
    var isPartFinderProduct: Boolean = false,
    var isLocalizationPhase2ConfigOpen: Boolean = false,
    var isCarProduct: Boolean = false,
    var carProductDetailVASInventoryName: String? = null,
    var isAdultRestricted: Boolean = false,
    var isUnificationProduct: Boolean = false,
    var sellerNote: String? = null,
    var isDomesticProduct: Boolean = false,
    var showFibaBankBadge: Boolean = false,
    var fibaBankBadgeTitle: String? = null,
    var fibaBankBadgeSubtitle: String? = null,
    var fibaBankBadgeCampaignId: Long? = null,
    var adBiddingHarvesterClickEvent: HarvesterAnalyticsModel? = null,
    var adBiddingHarvesterImpressionEvent: HarvesterAnalyticsModel? = null,
    var adbiddingProductListingItems: List<ProductListingItemDTO>? = null,
    var intelCpuBadgeUrl: String? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var biddingAdImpression: AdImpressionModel? = null,
    var listingAdImpression: AdImpressionModel? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null,
    var productCoupons: List<VoucherSpecModel>? = null,
    var availableProductCouponExists: Boolean = false,
    var isMobileShockingDealProduct: Boolean = false,
    var isDailyDealProduct: Boolean = false,
    var countOfFavorites: Long? = null,
    var topAttributeValues: List<CatalogAttributeModel>? = null,
    var inWishList: Boolean = false,
    var isFollowedSeller: Boolean = false,
    var isEasycepCampaingProduct: Boolean = false,
    var voucherAreaTextInfoDto: VoucherAreaTextInfoDtoModel? = null,
    var videoBannerUrl: String? = null,
    var hasVideoBanner: Boolean = false,
    var isFollowWinCouponIssued: Boolean = false,
    var n11WarehouseShipmentDetail: N11WarehouseShipmentDetail? = null,
) : Serializable {

    enum class DetailType : Serializable {
        /**
         * Enum constants are serialized by name, so renaming this one stops earlier-written data
         * from deserializing.
         */
        n11
    }
}
