/*
 * A Serializable score summary; every field is nullable, so each may be absent.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ReviewScoreInfo(
    val scoreReviewCountMap: ScoreReviewCountMap?,
    val totalReviewCount: Long?,
    val satisfyScore: Double?,
) : Serializable
