/*
 * Carries a product's ids, prices and seller name as a Serializable value without logic.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable
import java.math.BigDecimal

/**
 * groupId and sellerId have no defaults, so every construction must pass them, even as null.
 */
data class LastViewProductDTO(
    val productId: Long? = null,
    val price: BigDecimal? = null,
    val priceStr: String? = null,
    val finalPriceStr: String? = null,
    val displayPrice: BigDecimal? = null,
    val displayPriceStr: String? = null,
    val hasDiscount: Boolean = false,
    val skuId: Long? = null,
    val skuOption: Boolean = false,
    val sellerName: String? = null,
    var groupId: Long?,
    var sellerId: Long?,
) : Serializable
