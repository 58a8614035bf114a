/*
 * Groups one seller's offer for a product into a single immutable value: SKU and seller details,
 * prices as both strings and BigDecimal amounts, delivery types, category and ad flags. It holds
 * no logic. The data class supplies equality, hashing, copy and toString over every constructor
 * property, and java.io.Serializable lets the object pass through Java serialization.
 */
package com.priberix.mfandroid.mdomains.dto.product.unification

import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO
import com.priberix.mfandroid.mdomains.dto.seller.OfficialSellerDTO
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only productId has no default, so every construction must supply it. The two lists default to
 * empty but stay nullable, so an explicit null can still arrive. Java serialization succeeds only
 * if the nested DTO types are serializable too.
 */
data class OtherSellersProductDTO(
    val skuId: Long? = null,
    val title: String? = null,
    val imagePath: String? = null,
    val skuAttributes: List<SkuAttributeDTO>? = emptyList(),
    val sellerNickName: String? = null,
    val sellerGrade: Int? = null,
    val satisfyScore: String? = null,
    val isOfficialSeller: Boolean = false,
    val reviewCount: String? = null,
    val isFreeShipment: Boolean = false,
    val price: String? = null,
    val mobilePrice: String? = null,
    val mobileWebPrice: String? = null,
    val hasDiscount: Boolean = false,
    val url: String? = null,
    val gtin: String? = null,
    val pimsId: Long? = null,
    val unifiedFrameAd: Boolean = false,
    val unifiedSuperIconAd: Boolean = false,
    val groupId: Long? = null,
    val storePoint: BigDecimal? = null,
    val hasCustomTextOption: Boolean = false,
    val deliveryTypes: List<ProductDetailDeliveryTypeDTO>? = emptyList(),
    val officialSellerInfo: OfficialSellerDTO? = null,
    val priceForGetir: BigDecimal? = null,
    val mobilePriceForGetir: BigDecimal? = null,
    val mobileWebPriceForGetir: BigDecimal? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val categoryUrl: String? = null,
    val sellerId: Long? = null,
    val productId: Long,
    val finalPrice: String? = null,
    val finalPriceBadge: String? = null,
    val finalPriceBadgeColorCode: String? = null,
    val displayPrice: String? = null,
    val finalPriceForGetir: BigDecimal? = null,
    val displayPriceForGetir: BigDecimal? = null,
) : Serializable
