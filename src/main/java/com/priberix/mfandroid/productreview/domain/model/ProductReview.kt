/*
 * Holds one review's score, text and image count; id may be null.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ProductReview(
    val id: Long?,
    val satisfyScore: Int,
    val description: String,
    val imageCount: Int
) : Serializable
