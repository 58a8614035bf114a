/*
 * Bundles the data for showing a seller's product evaluations: a total review count, a fractional
 * score, a list of evaluation models with paging data, per-score counts and comment tags.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.priberix.mfandroid.mdomains.dto.paging.PagingModel
import com.priberix.mfandroid.mdomains.dto.review.CommentTag

/**
 * tags is an ArrayList rather than a List, so holders can change it in place.
 */
data class SellerProductEvaluationUiModel(
    val totalReviewCount: Int?,
    val satisfyScore: Double?,
    val sellerProductFeedbackList: List<BaseCompanyEvaluationsModel>?,
    val pagingModel: PagingModel?,
    val scoreReviewCountMap: ScoreReviewCountMap?,
    val tags: ArrayList<CommentTag>?
)
