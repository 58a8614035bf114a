/*
 * Holds the fields shown for one product in a banner; every field except isFavorite is nullable
 * and may be absent.
 */
package com.priberix.mfandroid.model.giybi

import java.io.Serializable

data class ProductBannerModel(
    val displayPrice: String?,
    val groupingCount: Int?,
    val hasInstantDiscount: Boolean?,
    val imageUrl: String?,
    val instantDiscountPrice: String?,
    val price: String?,
    val productId: Long?,
    val title: String?,
    val satisfiedScore: Float?,
    val reviewCount: Int?,
    val url: String?,
    val displayPriceMobile: String?,
    val instantDiscountPercentageMobile: String?,
    var isFavorite: Boolean = false
) : Serializable
