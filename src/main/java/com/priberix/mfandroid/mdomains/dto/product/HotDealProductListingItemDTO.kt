/*
 * Carries one product of a hot-deal listing as an immutable value: ids, category, prices, seller
 * and authorized-dealer details, ad and badge flags, stock and review data. Many amounts appear
 * twice, once as BigDecimal and once as a ready-made string (displayPrice and displayPriceStr,
 * mobilePrice and mobilePriceWithCurrency), and nothing here keeps the two in step, so whoever
 * builds the object must fill both. The type has no methods of its own. Its only behaviour is what
 * Kotlin generates for a data class.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.product.badge.ProductBadgeDTO
import java.math.BigDecimal

/**
 * Fourteen parameters have no default and must be given, among them id, title, displayPrice,
 * priceStr, stock and finalPriceAreaDTO. Every other one falls back to null, false or an empty
 * list. localizationCriterias and topLeftBadges are nullable yet default to emptyList(), so they
 * are null only when a caller passes null. The generated equals compares every property, so two
 * items with the same id but stock 5 and 4 are not equal. To change one value while keeping the
 * rest, use copy(stock = 4).
 */
data class HotDealProductListingItemDTO(
    val advantageDeliveryDiscount: String,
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
    val hasBackgroundAd: Boolean = false,
    val hasBoldAd: Boolean = false,
    val hasPowerAd: Boolean = false,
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
    val isInWatchList: Boolean = false,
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
    val stock: Int,
    val kgPriceStr: String? = null,
    val kgDisplayPriceStr: String? = null,
    val topLeftBadges: List<ProductListingBadgeDTO>? = emptyList(),
    val finalPriceAreaDTO: FinalPriceAreaDTO,
    val mobileWebPrice: BigDecimal? = null,
    val mobileWebPriceWithCurrency: String? = null,
    val mobilePrice: BigDecimal? = null,
    val mobilePriceWithCurrency: String? = null,
    val productDiscountTypes: Set<ProductDiscountType>? = null,
    val groupId: Long? = null,
    val expiredPrice: BigDecimal? = null,
    val expiredPriceStr: String? = null,
    val priority: Int? = null,
)
