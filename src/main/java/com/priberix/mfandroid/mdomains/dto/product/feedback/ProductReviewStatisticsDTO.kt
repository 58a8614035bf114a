/*
 * Holds aggregate review statistics: a total review count, counts for each star rating from five
 * to one, and a satisfaction score.
 */
package com.priberix.mfandroid.mdomains.dto.product.feedback

import java.io.Serializable

/**
 * Each field defaults to zero but is nullable, so readers must still handle null.
 */
data class ProductReviewStatisticsDTO(
    val totalReviewCountWithNullContent: Long? = 0,
    val fiveStarCount: Int? = 0,
    val fourStarCount: Int? = 0,
    val threeStarCount: Int? = 0,
    val twoStarCount: Int? = 0,
    val oneStarCount: Int? = 0,
    val satisfyScore: Double? = 0.0,
) : Serializable
