/*
 * Carries one product's listing data for a home-page deal card as a Kotlin data class, so
 * equality, hashing, copy and destructuring all come from its constructor properties. Many prices
 * come both as BigDecimal values and as preformatted strings, so display code can show text
 * without formatting numbers itself. Twelve properties have no default and must be supplied by the
 * caller; the rest fall back to null, false, zero or an empty list. Implementing
 * java.io.Serializable lets an instance go through Java serialization, which succeeds only if
 * every nested object it holds at runtime is serializable too.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.product.badge.ProductBadgeDTO
import java.io.Serializable
import java.math.BigDecimal

/**
 * isInWatchList is the only var, so changing it on a shared instance is seen by every holder and
 * changes equals and hashCode, which can break lookups in hash-based sets or maps already holding
 * the instance; copy(isInWatchList = ...) gives a new object instead. The four deprecated has*Ad
 * flags sit beside backgroundAd, boldTitleAd, subtitleAd and superIconAd, and their deprecation
 * message points to backgroundAd. localizationCriterias and topLeftBadges default to empty lists
 * yet accept null, so readers must handle both cases, while imagePathList can never be null.
 */
data class HomePageShockingDealProductDTO(
    val remainingTime: String? = null,
    val stockBelowMessage: String? = null,
    val mobileApplicationPrice: String? = null,
    val stockCount: Int? = null,
    val mobileShockingDeal: Boolean = false,
    val dailyShockingDeal: Boolean = false,
    val mobileApplicationPriceForGetir: BigDecimal? = null,
    val advantageDeliveryDiscount: String? = null,
    val advantageDeliveryDiscountNullable: String? = null,
    val advantageDeliveryPrice: BigDecimal? = null,
    val advantageDeliveryPriceStr: String? = null,
    val badge: ProductBadgeDTO? = null,
    val brand: String,
    val categoryName: String? = null,
    val categoryGroupUrl: String? = null,
    val categoryId: Long,
    val discountRate: String? = null,
    val price: BigDecimal? = null,
    val displayPrice: BigDecimal,
    val displayPriceStr: String,
    val hasCriticalStock: Boolean = false,
    val hasDiscount: Boolean = false,
    val skuId: Long? = null,
    @Deprecated("This field is currently updated however it is still advised to use backgroundAd instead of it")
    val hasBackgroundAd: Boolean = false,
    @Deprecated("This field is currently updated however it is still advised to use backgroundAd instead of it")
    val hasBoldAd: Boolean = false,
    @Deprecated("This field is currently updated however it is still advised to use backgroundAd instead of it")
    val hasPowerAd: Boolean = false,
    @Deprecated("This field is currently updated however it is still advised to use backgroundAd instead of it")
    val hasSubtitleAd: Boolean = false,
    val backgroundAd: Boolean = false,
    val boldTitleAd: Boolean = false,
    val subtitleAd: Boolean = false,
    val superIconAd: Boolean = false,
    val subtitle: String? = null,
    val id: Long,
    val imagePathList: List<String> = emptyList(),
    val isAdBidding: Boolean = false,
    val isAdult: Boolean = false,
    val isFreeShipping: Boolean = false,
    val isImport: Boolean = false,
    var isInWatchList: Boolean = false,
    val isOfficialSeller: Boolean = false,
    val authorizedDealerUrl: String? = null,
    val authorizedDealerIconUrl: String? = null,
    val authorizedDealerText: String? = null,
    val isPreSale: Boolean = false,
    val isPrivateProduct: Boolean = false,
    val mobileDiscountExists: Boolean = false,
    val priceStr: String,
    val instantDiscountPrice: String? = null,
    val instantDiscountPercentage: String? = null,
    val hasInstantDiscount: Boolean = false,
    val instantDiscountAmount: String? = null,
    val isGiybiModa: Boolean = false,
    val score: String,
    val sellerId: Long? = null,
    val sellerNickName: String? = null,
    val seoUrl: String? = null,
    val url: String? = null,
    val shipmentDeliveryType: ShipmentDeliveryType,
    val showPrivateProductPrice: Boolean = false,
    val title: String,
    val totalReviewCount: Long,
    val localizationCriterias: List<ProductLocalizationCriteriaDTO>? = emptyList(),
    val hasProductQuantityCampaign: Boolean = false,
    val campaignBadgeMessage: String? = null,
    val productUnitInfo: ProductUnitInfoDTO? = null,
    val groupingCount: Long,
    val stock: Int = 0,
    val kgPriceStr: String? = null,
    val kgDisplayPriceStr: String? = null,
    val topLeftBadges: List<ProductListingBadgeDTO>? = emptyList(),
    val finalPriceAreaDTO: FinalPriceAreaDTO,
    val mobileWebPrice: BigDecimal? = null,
    val mobileWebPriceWithCurrency: String? = null,
    val mobilePrice: BigDecimal? = null,
    val mobilePriceWithCurrency: String? = null,
    val productDiscountTypes: Set<ProductDiscountType>? = null,
    val groupId: Long? = null
) : Serializable
