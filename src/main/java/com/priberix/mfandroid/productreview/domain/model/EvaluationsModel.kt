/*
 * Wraps nullable seller feedback with a mutable vote text, null by default.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationsModel(
    val sellerFeedback: SellerFeedbackDTO?,
    var voteText: String? = null,
) : BaseCompanyEvaluationsModel()
