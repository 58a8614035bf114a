/*
 * Describes a product with prices as both text and a Double, discount, stock and shipping flags,
 * seller, images, score and review count.
 */
package com.priberix.mfandroid.model.giybi.instagram

import java.io.Serializable
import unnamed.InistaImageModel
import unnamed.InstaSellerModel

/**
 * Only the four Boolean flags are non-nullable; every other field, including id and each price,
 * may be null, so callers must check before use.
 */
data class InstaProductModel(
    val discount: String?,
    val discountRate: String?,
    val displayPrice: String?,
    val displayPriceNumber: Double?,
    val hasDiscount: Boolean,
    val id: Int?,
    val images: List<InistaImageModel>?,
    val mobileApplicationPrice: String?,
    val mobileDiscountExist: Boolean,
    val outOfStock: Boolean,
    val price: String?,
    val productBadge: String?,
    val productBrand: String?,
    val score: Int?,
    val seller: InstaSellerModel?,
    val sellerGrade: Int?,
    val shippingFree: Boolean,
    val subTitle: String?,
    val title: String?,
    val totalReviewCount: Int?
) : Serializable
