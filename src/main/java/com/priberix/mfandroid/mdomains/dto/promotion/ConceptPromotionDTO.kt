/*
 * Describes a concept promotion's image and size, background colour, tagged products and brands,
 * plus the linked promotion and a share URL.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import java.io.Serializable

data class ConceptPromotionDTO(
    val id: Long? = null,
    val imageUrl: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val productCountToDisplay: Int? = null,
    val backgroundColorCode: String? = null,
    val tagList: List<ConceptPromotionProductDTO>? = listOf(),
    val brandList: List<InventoryBannerContentDTO>? = listOf(),
    val promotionId: Long? = null,
    val promotionName: String? = null,
    val shareUrl: String? = null
) : Serializable
