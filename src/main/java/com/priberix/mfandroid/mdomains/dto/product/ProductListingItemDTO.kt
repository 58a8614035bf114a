/*
 * Holds one product entry of a listing as a Java-serializable Kotlin data class, with no logic of
 * its own. Prices appear twice, as BigDecimal values and as ready-made strings, and nothing here
 * derives one from the other or checks that they match, so whoever builds the object must fill
 * both. Six properties are var: isInWatchList, productMinFinalPriceBadgeDto,
 * strikeThroughApplicable, mallDiscountAsCheckoutDiscount, oldPrice and
 * campaignBannerAttributeDTOS. Any holder of an instance can change them after construction.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.CampaignBannerAttributeDTO
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.product.badge.ProductBadgeDTO
import java.io.Serializable
import java.math.BigDecimal

/**
 * Thirteen parameters have no default and must be passed. Three of them, categoryNames,
 * finalPriceAreaDTO and productMinFinalPriceBadgeDto, are nullable, so they may be passed as null
 * but never left out. As a data class, equals, hashCode and copy cover every constructor property,
 * including the var ones. Toggling isInWatchList therefore changes the hash, which matters if an
 * instance sits in a hash-based set or map key. Serializable only succeeds at runtime if every
 * nested type is itself serializable, such as ProductBadgeDTO, FinalPriceAreaDTO and the listed
 * badge and criteria DTOs.
 */
data class ProductListingItemDTO(
    val advantageDeliveryDiscount: String? = null,
    val advantageDeliveryDiscountNullable: String? = null,
    val advantageDeliveryPrice: BigDecimal? = null,
    val advantageDeliveryPriceStr: String? = null,
    val badge: ProductBadgeDTO? = null,
    val brand: String,
    val categoryName: String? = null,
    val categoryNames: List<String>?,
    val categoryGroupUrl: String? = null,
    val categoryId: Long,
    val discountRate: String? = null,
    val price: BigDecimal? = null,
    val displayPrice: BigDecimal,
    val displayPriceStr: String,
    val hasCriticalStock: Boolean = false,
    val hasDiscount: Boolean = false,
    val skuId: Long? = null,
    val showColorVariant: Boolean = false,
    val colorVariantCount: Int? = null,

    @Deprecated(
        message = "This field is currently updated however it is still advised to use backgroundAd instead of it"
    )
    val hasBackgroundAd: Boolean = false,

    @Deprecated(
        message = "This field is currently updated however it is still advised to use backgroundAd instead of it"
    )
    val hasBoldAd: Boolean = false,

    @Deprecated(
        message = "This field is currently updated however it is still advised to use backgroundAd instead of it"
    )
    val hasPowerAd: Boolean = false,

    @Deprecated(
        message = "This field is currently updated however it is still advised to use backgroundAd instead of it"
    )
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
    val score: String? = null,
    val sellerId: Long? = null,
    val sellerNickName: String? = null,
    val seoUrl: String? = null,
    val url: String? = null,
    val showPrivateProductPrice: Boolean = false,
    val title: String,
    val totalReviewCount: Long = 0,
    val localizationCriterias: List<ProductLocalizationCriteriaDTO>? = emptyList(),
    val hasProductQuantityCampaign: Boolean = false,
    val campaignBadgeMessage: String? = null,
    val productUnitInfo: ProductUnitInfoDTO? = null,
    val groupingCount: Long,
    val stock: Int = 0,
    val kgPriceStr: String? = null,
    val kgDisplayPriceStr: String? = null,
    val topLeftBadges: List<ProductListingBadgeDTO>? = emptyList(),
    val finalPriceAreaDTO: FinalPriceAreaDTO?,
    val mobileWebPrice: BigDecimal? = null,
    val mobileWebPriceWithCurrency: String? = null,
    val mobilePrice: BigDecimal? = null,
    val mobilePriceWithCurrency: String? = null,
    val productDiscountTypes: Set<ProductDiscountType>? = null,
    val groupId: Long? = null,
    var productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto?,
    var strikeThroughApplicable: Boolean = false,
    var mallDiscountAsCheckoutDiscount: Boolean = false,
    var oldPrice: String? = null,
    val shipmentDeliveryType: ShipmentDeliveryType,
    val isFreeShipping: Boolean = false,
    val hasSameDayDelivery: Boolean,
    var campaignBannerAttributeDTOS : List<CampaignBannerAttributeDTO>? = null
) : Serializable
