/*
 * Groups a seller's review total, score, score pairs, feedback, paging and star counts; only
 * satisfyScore and scoreList are non-null.
 */
package com.priberix.mfandroid.productreview.domain.model

data class SellerEvaluationUiModel(
    val totalReviewCount: Long?,
    val satisfyScore: Double,
    val scoreList: List<Pair<String, Int>>,
    val sellerFeedbackList: List<BaseCompanyEvaluationsModel>?,
    val pagingModel: PagingModel?,
    val scoreReviewCountMap: ScoreReviewCountMap?,
)
