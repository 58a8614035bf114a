/*
 * Wraps a nullable list of product detail recommendation results, which must be passed on
 * construction, in a Serializable response.
 */
package com.priberix.mfandroid.model.product

import java.io.Serializable

data class ProductDetailRecommendationResponse(
    var recommendationResult: List<ProductDetailRecommendationResult>?
) : Serializable
