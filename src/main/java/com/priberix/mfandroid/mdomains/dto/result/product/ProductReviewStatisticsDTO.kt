/*
 * Mutable holder of review totals, per-star counts and a score, every field nullable.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

/**
 * Unlike the neighbouring result types it is not Serializable; callers must handle nulls before
 * summing counts.
 */
data class ProductReviewStatisticsDTO(
    var totalReviewCountWithNullContent: Long?,
    var commentCount: Long?,
    var fiveStarCount: Int?,
    var fourStarCount: Int?,
    var threeStarCount: Int?,
    var twoStarCount: Int?,
    var oneStarCount: Int?,
    var satisfyScore: Double? // Kullanıcı memnuniyeti
)
