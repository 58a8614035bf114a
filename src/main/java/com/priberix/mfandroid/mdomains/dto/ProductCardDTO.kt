package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.product.FinalPriceAreaDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductLocalizationCriteriaDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import java.io.Serializable

/**
 * Ürün listeleme için DTO modeli
 */

open class ProductCardDTO(
    var id: Long? = 0, // productId
    var imagePath: String = "",
    var displayPrice: String = "",
    var displayPriceStr: String = "",
    var price: String = "",
    var title: String = "", // productName / productTitle
    var reviewCount: Int? = 0,
    var score: Int? = 0,
    var isGiybiModa: Boolean = false,
    var isAdult: Boolean = false,
    var category: CategoryDTO? = null,
    var categoryNames: List<String>? = null,
    var productBrand: String? = "",
    var finalPrice: String? = null,
    var finalPriceBadge: String? = null,
    var finalPriceBadgeColorCode: String? = null,
    var finalPriceAreaDTO: FinalPriceAreaDTO? = null,
    var stock: Int? = null,
    var topLeftBadges: List<ProductListingBadgeDTO>? = null,
    var deliveryType: ShipmentDeliveryType? = null,
    val hasSameDayDelivery: Boolean = false,
    var hasFreeShipping: Boolean = false,
    var isInFavorite: Boolean = false,
    var hasInstantDiscount: Boolean = false,
    var priceDouble: Double? = null,
    var sellerName: String? = null,
    var skuId: Long? = null,
    var groupId: Long? = null,
    var sellerId: Long? = null,
    var hasDiscount: Boolean? = false,
    var index: Int = 0,
    var productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto? = null,
    var isShowPriceDownBadge: Boolean = false,
    var strikeThroughApplicable: Boolean = false,
    var mallDiscountAsCheckoutDiscount: Boolean = false,
    var oldPrice: String? = null,
    var mallDiscountPriceBadge: String? = null,
    var mallDiscountPriceBadgeColorCode: String? = null,
    var hasAddedToBasket: Boolean = false,
    val localizationCriterias: List<ProductLocalizationCriteriaDTO>? = emptyList(),
    val isAdProduct: Boolean = false,
    val campaignBannerAttributeDTOS: List<CampaignBannerAttributeDTO>? = null

): Serializable
