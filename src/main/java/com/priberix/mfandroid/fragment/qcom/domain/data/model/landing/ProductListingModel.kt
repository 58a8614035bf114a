/*
 * Serializable holder that pairs an optional product list with optional ribbon text and colour.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

/**
 * The ribbon colour stays a raw string here, so any parsing happens wherever it is read.
 */
data class ProductListingModel(
    val quickCommerceLandingRibbonText: String?,
    val quickCommerceLandingRibbonColor: String?,
    val productList: List<ProductListingItemDTO>?
) : Serializable
