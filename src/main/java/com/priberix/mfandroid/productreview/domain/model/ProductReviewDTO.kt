/*
 * Carries a review payload where every field is nullable; dates stay unparsed strings and images
 * nest as ProductReviewImageDTO items.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductReviewDTO(
    val createDate: String?,
    val description: String?,
    val id: Long?,
    val imageCount: Int?,
    val lastModifiedDate: String?,
    val productReviewImageDTOS: List<ProductReviewImageDTO>?,
    val satisfyScore: Int?
) : Serializable
