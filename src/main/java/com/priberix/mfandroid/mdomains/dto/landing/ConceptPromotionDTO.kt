/*
 * Carries one landing-page promotion for display: an image with its size, a background color code,
 * tags, brand banners, a name, share and deep-link URLs, and two ids.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Only imageWidth and imageHeight are non-nullable, so readers must handle every other property
 * being absent.
 */
@StabilityInferred(parameters = 0)
data class ConceptPromotionDTO(
    val imageUrl: String?,
    val imageWidth: Int,
    val imageHeight: Int,
    val productCountToDisplay: Int?,
    val backgroundColorCode: String?,
    val tagList: List<TagDTO>?,
    val brandList: List<HomePageBrandBannerDTO>?,
    val promotionName: String?,
    val shareUrl: String?,
    val id: Int?,
    val promotionId: Long?,
    val deepLinkUrl: String?
) : Serializable
