/*
 * Carries one basket-tab product's display, pricing, seller and category data; the last five
 * fields default to null, so callers may omit them.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

/**
 * skuId and groupId are var, so changing them after construction changes equals and hashCode.
 */
data class BasketTabProductModel(
    val productId: Long?,
    val title: String?,
    val displayPrice: String?,
    val discountedPrice: String?,
    val imageUrl: String?,
    var skuId: Long?,
    val sellerNickName: String?,
    val hasDiscount: Boolean,
    var groupId: Long?,
    val sellerId: Long? = null,
    val breadcrumb: List<String>? = null,
    val itemBrand: String? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null
)
