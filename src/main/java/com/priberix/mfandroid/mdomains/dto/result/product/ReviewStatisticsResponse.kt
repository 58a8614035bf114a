/*
 * Holds per-star review counts from five down to one, a comment count and a satisfaction score,
 * all nullable and Java-serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

/**
 * No field has a default, so every value must be passed explicitly.
 */
data class ReviewStatisticsResponse(
    val totalReviewCountWithNullContent: Int?,
    val fiveStarCount: Int?,
    val fourStarCount: Int?,
    val threeStarCount: Int?,
    val twoStarCount: Int?,
    val oneStarCount: Int?,
    val commentCount: Int?,
    val satisfyScore: Double?
) : Serializable
