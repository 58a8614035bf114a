/*
 * Pairs a concept promotion with its product listing items; both fields are nullable.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

data class ConceptProductDTO(
    val productListingItemDTOList: List<ProductListingItemDTO>? = listOf(),
    val conceptPromotionDTO: ConceptPromotionDTO? = null
) : Serializable
