/*
 * Pairs a nullable seller feedback response with a vote text that stays mutable after
 * construction.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse

data class ProductEvaluationModel(
    val sellerFeedback: ProductReviewResponse?,
    var voteText: String? = null,
) : BaseCompanyEvaluationsModel()
