/*
 * Holds one recommendation box's names, parameters, listed products and status flag as a
 * serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.result

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

/**
 * An omitted harvesterInfo becomes an empty map, and an omitted status becomes false.
 */
data class RecommendationResult(
    val boxName: String?,
    val harvesterInfo: HashMap<Any, Any>? = HashMap(),
    val params: Map<String, String>?,
    val productListingItemDTOS: List<ProductListingItemDTO>?,
    val recommendationProductStatus: Boolean = false,
    val recommendationTitle: String?,
    val scenarioName: String?,
    val templateName: String?
) : Serializable
