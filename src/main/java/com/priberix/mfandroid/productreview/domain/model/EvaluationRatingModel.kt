/*
 * Rating summary: label and vote-count pairs, an optional review total and a satisfaction score.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationRatingModel(
    val pair: List<Pair<String, Int>>,
    val totalReviewCount: Long?,
    val satisfyScore: Double,
) : BaseCompanyEvaluationsModel()
