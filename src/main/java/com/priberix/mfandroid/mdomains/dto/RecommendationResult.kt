/*
 * Holds one recommendation result: a nullable list of possibly null products, with template, box,
 * title and scenario names and extra string parameters.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import java.io.Serializable

/**
 * Every property has a default, so this can be built with no arguments; products then starts as an
 * empty list and the status as false.
 */
data class RecommendationResult(
    var products: List<ProductDTO?>? = ArrayList(),
    var templateName: String? = null,
    var boxName: String? = null,
    var recommendationTitle: String? = null,
    var recommendationProductStatus: Boolean = false,
    var scenarioName: String? = null,
    var params: Map<String, String>? = null,
) : Serializable
