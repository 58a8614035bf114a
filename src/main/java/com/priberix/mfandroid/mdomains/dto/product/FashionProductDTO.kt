/*
 * Carries one fashion product's listing data as an immutable, Serializable value; every field
 * defaults to null or false, so any subset can be set, and prices stay as preformatted strings.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class FashionProductDTO(
    val productId: Long? = null,
    val title: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val price: String? = null,
    val displayPrice: String? = null,
    val instantDiscountPrice: String? = null,
    val hasInstantDiscount: Boolean = false,
    val reviewCount: Long? = null,
    val satisfyScore: Double? = null,
    val instantDiscountPercentageMobile: String? = null,
    val instantDiscountPercentageMobileWeb: String? = null
) : Serializable
