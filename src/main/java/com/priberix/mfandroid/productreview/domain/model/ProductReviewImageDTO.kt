/*
 * Pairs an optional id with an optional image URL string.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductReviewImageDTO(
    val id: Long?,
    val imageUrl: String?
) : Serializable
