package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import com.priberix.mfandroid.util.ACCESS_TOKEN

/**
 * Votes on the seller answer of a product question; does nothing when the id is null.
 *
 * @param productQuestionId The id of the product question.
 * @param voteType The type of the vote.
 */
internal suspend fun SellerAndBuyerQuestionDetailFragment.voteAnswerForProductQuestion(
    productQuestionId: Long?,
    voteType: String
) {
    // A null id skips the vote entirely, so no request is sent and nothing signals the caller.
    productQuestionId?.let {
        viewModel.voteSellerAnswerForProductQuestion(ACCESS_TOKEN(), productQuestionId, voteType)
    }
}
