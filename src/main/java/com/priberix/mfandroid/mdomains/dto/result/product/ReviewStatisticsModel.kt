/*
 * Bundles product review statistics, sort options as key-value pairs, and a review summary.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.mdomains.dto.KeyValuePairModel

/**
 * reviewSummarize has no default, so callers must pass it, even as null.
 */
data class ReviewStatisticsModel(
    val productReviewStatistics: ProductReviewStatisticsDTO? = null,
    val sortTypes: List<KeyValuePairModel>? = null,
    val reviewSummarize: ReviewSummarize?
)
