/*
 * Holds the listing data for one product as a single record that can be written with Java
 * serialization. Prices appear both as numbers and as ready-made display strings. Many optional
 * attributes are typed Any? and default to null, so a caller must supply only the fields that have
 * no default. Seven properties are var and can be updated in place after construction: the
 * watch-list flag, the remaining time text, the top-left badges, the min-final-price badge, the
 * strike-through flag, the mall-discount flag and the old price.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.CampaignBannerAttributeDTO
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use every constructor property, the vars
 * included. Changing a var such as isInWatchList on an instance already stored in a HashSet or
 * used as a HashMap key changes its hash, so lookups can then miss it. copy is shallow, so the
 * copy shares its lists and badge objects with the original. Java serialization throws
 * NotSerializableException if any field, including an Any? one, holds an object that is not
 * Serializable at runtime.
 */
@StabilityInferred(parameters = 0)
data class HomePageShockingDealProduct(
    val advantageDeliveryDiscount: String,
    val advantageDeliveryDiscountNullable: Any? = null,
    val advantageDeliveryPrice: Double,
    val advantageDeliveryPriceStr: String,
    val authorizedDealerIconUrl: Any? = null,
    val authorizedDealerText: Any? = null,
    val authorizedDealerUrl: Any? = null,
    val backgroundAd: Boolean,
    val badge: Any? = null,
    val boldTitleAd: Boolean,
    val brand: String? = null,
    val campaignBadgeMessage: Any? = null,
    val categoryGroupUrl: String,
    val categoryId: Long,
    val categoryName: String,
    val categoryNames: List<String>? = null,
    val dailyShockingDeal: Boolean,
    val discountRate: String? = null,
    val displayPrice: Double,
    val displayPriceStr: String,
    val finalPriceAreaDTO: FinalPriceAreaDTO? = null,
    val groupingProductCount: Any? = null,
    val hasBackgroundAd: Boolean,
    val hasBoldAd: Boolean,
    val hasCriticalStock: Boolean,
    val hasDiscount: Boolean,
    val hasInstantDiscount: Boolean,
    val hasPowerAd: Boolean,
    val hasProductQuantityCampaign: Boolean,
    val hasSubtitleAd: Boolean,
    val id: Long,
    val imagePathList: List<String>?,
    val instantDiscountAmount: Any? = null,
    val instantDiscountPercentage: Any? = null,
    val instantDiscountPrice: Any? = null,
    val isAdBidding: Boolean,
    val isAdult: Boolean,
    val isFreeShipping: Boolean,
    val hasSameDayDelivery: Boolean,
    val shipmentDeliveryType: ShipmentDeliveryType,
    val isGiybiModa: Any? = null,
    val isImport: Boolean,
    var isInWatchList: Boolean,
    val isOfficialSeller: Boolean,
    val isPreSale: Boolean,
    val isPrivateProduct: Boolean,
    val kgDisplayPriceStr: Any? = null,
    val kgPriceStr: Any? = null,
    val localizationCriterias: List<LocalizationCriteria?>? = null,
    val mobileApplicationPrice: String,
    val mobileDiscountExists: Boolean,
    val mobilePrice: Any? = null,
    val mobilePriceWithCurrency: String? = null,
    val mobileShockingDeal: Boolean,
    val mobileWebPrice: Any? = null,
    val mobileWebPriceWithCurrency: Any? = null,
    val price: Double? = null,
    val priceStr: String,
    val productDiscountTypes: Any? = null,
    val productUnitInfo: Any? = null,
    var remainingTime: String?,
    val score: String,
    val sellerId: Long,
    val sellerNickName: String,
    val seoUrl: String,
    val showPrivateProductPrice: Boolean,
    val skuId: Long? = null,
    val stock: Long,
    val stockBelowMessage: String,
    val stockCount: Long,
    val subtitle: String,
    val subtitleAd: Boolean,
    val superIconAd: Boolean,
    val title: String,
    var topLeftBadges: List<ProductListingBadgeDTO?>? = null,
    val totalReviewCount: Long,
    val url: String,
    var productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDTO? = null,
    var strikeThroughApplicable: Boolean = false,
    var mallDiscountAsCheckoutDiscount: Boolean = false,
    var oldPrice: String? = null,
    val campaignBannerAttributeDTOS: List<CampaignBannerAttributeDTO>? = null
) : Serializable
