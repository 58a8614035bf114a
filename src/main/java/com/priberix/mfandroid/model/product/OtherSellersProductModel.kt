/*
 * Holds one seller's offer for a product as a Serializable value: ids, seller grade and scores,
 * string prices, delivery types and ad flags.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mfandroid.model.result.product.ProductDetailDeliveryTypeModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every parameter has a default, so an instance can be built with no arguments; only deliveryTypes
 * and storePoint are var and can be reassigned afterwards.
 */
data class OtherSellersProductModel(
    val productId: Long? = 0L,
    val skuId: Long? = 0L,
    val pimsId: Long? = 0L,
    val sellerNickName: String = "",
    val sellerGrade: Int = 0,
    val satisfyScore: String = "",
    val isOfficialSeller: Boolean = false,
    val reviewCount: String? = null,
    val isFreeShipment: Boolean = false,
    val preparingTime: String? = null,
    val price: String = "",
    val displayPrice: String = "",
    val mobilePrice: String? = null,
    val isGiybiModa: Boolean? = false,
    var deliveryTypes: List<ProductDetailDeliveryTypeModel> = listOf(),
    val unifiedFrameAd: Boolean? = false,
    val unifiedSuperIconAd: Boolean? = false,
    var storePoint: BigDecimal? = BigDecimal.ZERO,
) : Serializable
