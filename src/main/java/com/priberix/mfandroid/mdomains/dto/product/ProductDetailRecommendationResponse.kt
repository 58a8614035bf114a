/*
 * Wraps a nullable list of product-detail recommendation results in a Serializable container.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductDetailRecommendationResponse(
    var recommendationResult: List<ProductDetailRecommendationResult>?,
) : Serializable
