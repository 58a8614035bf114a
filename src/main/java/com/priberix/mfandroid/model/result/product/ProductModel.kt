/*
 * Holds a product-detail result as one mutable, serializable record whose fields are filled from
 * JSON by name, with Gson's annotation used to rename one key. Each field has a default of null,
 * false or 0, so a field absent from the input keeps its default.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.model.AdImpressionModel
import com.priberix.mfandroid.model.HarvesterAnalyticsModel
import com.priberix.mfandroid.model.RecommendationResult
import com.priberix.mfandroid.model.SameDayDeliveryCityDistrictModel
import com.priberix.mfandroid.model.SeoMetaDataModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Java serialization of an instance throws NotSerializableException if any non-null field's type
 * does not implement Serializable. The JSON key for privateProductMobileInventory is the plural
 * privateProductMobileInventories, so renaming the property is harmless, but changing the
 * annotation string breaks that mapping.
 */
data class ProductModel(
    var product: ProductDTO? = null,
    var isBuyerProductWatched: Boolean = false,
    var recommendationResult: RecommendationResult? = null,
    var harvesterAnalytics: HarvesterAnalyticsModel? = null,
    var seoMetaData: SeoMetaDataModel? = null,
    var sameDayDistricts: MutableList<SameDayDeliveryCityDistrictModel>? = null,
    var sameDayDeliveryGeneralMessage: String? = null,
    var sameDayDeliveryCompanyName: String? = null,
    var sameDayDeliveryMessage: String? = null,
    var selectedCity: String? = null,
    var selectedDistrict: String? = null,
    var sameDayDeliveryAvaliable: Boolean = false,
    var preparingDateMessage: String? = null,
    var watchedSkuIds: List<Long?>? = null,
    var instantWatchedSkuIds: MutableList<Long?>? = null,
    var productQuestionCount: Long = 0,
    var showSizeChart: Boolean = false,
    var productDetailType: DetailType? = null,
    @SerializedName("privateProductMobileInventories") var privateProductMobileInventory: PrivateProductMobileInventory? = null,
    var isPartFinderProduct: Boolean = false,
    var isLocalizationPhase2ConfigOpen: Boolean = false,
    var isCarProduct: Boolean = false,
    var carProductInfo: List<VasModel?>? = null,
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
    var adbiddingProductListingItems: List<ProductListingItemModel>? = null,
    var intelCpuBadgeUrl: String? = null,
    var productAttributeGroup: ProductAttributeGroup? = null,
    var biddingAdImpression: AdImpressionModel? = null,
    var listingAdImpression: AdImpressionModel? = null,
    var subsidyLimitExceedDTO: SubsidyLimitExceedDTO? = null,
    var productCoupons: List<VoucherSpecModel?>? = null,
    var availableProductCouponExists: Boolean = false,
    var isMobileShockingDealProduct: Boolean = false,
    var isDailyDealProduct: Boolean = false
) : Serializable {
    // Constants are matched by their exact names, so the input must be "n11" or "market11".
    // Renaming a constant changes which values it accepts.
    enum class DetailType : Serializable {
        n11,
        market11
    }
}
