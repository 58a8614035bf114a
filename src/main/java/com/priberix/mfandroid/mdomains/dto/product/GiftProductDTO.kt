/*
 * Holds one gift product as an immutable value with generated equality and copy; prices stay as
 * text, while only the discount is a BigDecimal.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.math.BigDecimal

/**
 * Callers must supply id, skuId, sellerStorePoint and sellerNickName; every other field has a
 * default.
 */
data class GiftProductDTO(
    val id: Long?,
    val skuId: Long?,
    val title: String? = null,
    val subTitle: String? = null,
    val price: String? = null,
    val displayPrice: String? = null,
    val discountedPrice: String? = null,
    val images: List<ProductImageDTO> = emptyList(),
    val discountValue: BigDecimal? = null,
    val skuOption: Boolean = false,
    val isGiybiModa: Boolean = false,
    val sellerStorePoint: String,
    val sellerNickName: String,
    val harvesterInfoMap: HarvesterInfoMap? = null,
    val sellerId:Long? = null,
    val groupId : Long? = null
)
