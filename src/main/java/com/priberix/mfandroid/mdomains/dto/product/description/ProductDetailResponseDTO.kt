/*
 * Pairs a message with an optional list of ProductDetailDTO blocks; both default to null.
 */
package com.priberix.mfandroid.mdomains.dto.product.description

import java.io.Serializable

data class ProductDetailResponseDTO(
    val message: String? = null,
    val productDetails: List<ProductDetailDTO>? = null
) : Serializable
