/*
 * Holds one product entry of a listing result as a mutable, Serializable value that carries both
 * numeric prices (BigDecimal) and ready-made text forms of them. Each property has a default, so
 * instances can be built empty and filled in field by field. Non-null nested values such as the
 * badge, unit info or cart info must themselves be Serializable, or writing the object throws
 * NotSerializableException.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.model.product.ProductBadgeModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM. Generated equals and hashCode compare all properties, with lists compared by
 * content, and BigDecimal equality depends on scale, so two items whose prices are 2.0 and 2.00
 * are not equal. Most Boolean? flags default to false, but isPreSale, isPrivateProduct,
 * isGiybiModa and showPrivateProductPrice default to null, so readers must handle null separately
 * from false. The fields hasInstantDiscount, hasProductQuantityCampaign, stock and
 * localizationCriterias are never null.
 */
data class ProductListingItemModel (
    var advantageDeliveryDiscount: String? = null,
    var advantageDeliveryPrice: BigDecimal? = null,
    var advantageDeliveryPriceStr: String? = null,
    var badge: ProductBadgeModel? = null,
    var brand: String? = null,
    var categoryName: String? = null,
    var categoryGroupUrl: String? = null,
    var categoryId: Long? = null,
    var discountRate: String? = null,
    var price: BigDecimal? = null,
    var displayPrice: BigDecimal? = null,
    var displayPriceStr: String? = null,
    var hasCriticalStock: Boolean? = false,
    var hasDiscount: Boolean? = false,
    @Deprecated("") var hasBackgroundAd: Boolean? = false,
    @Deprecated("") var hasBoldAd: Boolean? = false,
    @Deprecated("") var hasPowerAd: Boolean? = false,
    @Deprecated("") var hasSubtitleAd: Boolean? = false,
    var backgroundAd: Boolean? = false,
    var boldTitleAd: Boolean? = false,
    var subtitleAd: Boolean? = false,
    var superIconAd: Boolean? = false,
    var subtitle: String? = null,
    var id: Long? = null,
    var imagePathList: List<String>? = null,
    var isAdBidding: Boolean? = false,
    var isAdult: Boolean? = false,
    var isFreeShipping: Boolean? = false,
    var isImport: Boolean? = false,
    var isInWatchList: Boolean? = false,
    var isOfficialSeller: Boolean? = false,
    var isPreSale: Boolean? = null,
    var isPrivateProduct: Boolean? = null,
    var mobileDiscountExists: Boolean? = false,
    var priceStr: String? = null,
    var instantDiscountPrice: String? = null,
    var instantDiscountPercentage: String? = null,
    var hasInstantDiscount: Boolean = false,
    var isGiybiModa: Boolean? = null,
    var score: String? = null,
    var sellerId: Long? = null,
    var sellerNickName: String? = null,
    var seoUrl: String? = null,
    var url: String? = null,
    var shipmentDeliveryType: ShipmentDeliveryType? = null,
    var showPrivateProductPrice: Boolean? = null,
    var title: String? = null,
    var totalReviewCount: Long? = 0,
    var localizationCriterias: List<ProductLocalizationCriteriaModel> = ArrayList(),
    var hasProductQuantityCampaign: Boolean = false,
    var campaignBadgeMessage: String? = null,
    var productUnitInfo: ProductUnitInfoModel? = null,
    var market11ProductCartInfo: Market11ProductCartInfoModel? = null,
    var market11BrandInfoDTO: Market11BrandInfoModel? = null,
    var groupingProductCount: Long? = null,
    var stock: Int = 0,
    var kgPriceStr: String? = null,
    var kgDisplayPriceStr: String? = null
) : Serializable
