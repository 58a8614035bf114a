/*
 * Serializable pairing of one required concept promotion with its product listing items, which may
 * be null.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import java.io.Serializable

data class ConceptProductDTO(
    val conceptPromotionDTO: ConceptPromotionDTO,
    val productListingItemDTOList: List<ProductListingItemDTO>?
) : Serializable
