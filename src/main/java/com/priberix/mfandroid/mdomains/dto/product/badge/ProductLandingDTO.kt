/*
 * Carries one product's landing details, including links, price texts, discount figures and review
 * stats, with no logic of its own.
 */
package com.priberix.mfandroid.mdomains.dto.product.badge

import java.io.Serializable

/**
 * All properties have defaults, so a no-argument instance works; only hasInstantDiscount is
 * non-null, starting false.
 */
data class ProductLandingDTO(
    var productId: Long? = null,
    var title: String? = null,
    var url: String? = null,
    var imageUrl: String? = null,
    var price: String? = null,
    var displayPriceMobile: String? = null,
    var displayPriceMobileWeb: String? = null,
    var instantDiscountPrice: String? = null,
    var instantDiscountPercentageMobile: String? = null,
    var instantDiscountPercentageMobileWeb: String? = null,
    var hasInstantDiscount: Boolean = false,
    var groupingCount: Long? = null,
    var reviewCount: Long? = null,
    var satisfiedScore: Double? = null
) : Serializable
