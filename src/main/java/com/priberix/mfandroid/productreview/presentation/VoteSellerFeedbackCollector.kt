/*
 * Reacts to each vote-on-seller-feedback network result. A success whose payload also reports
 * success rewrites the voted row's vote text and posts its position so that row can be refreshed.
 * A payload reporting failure posts its result message as an error, and a network error goes
 * through the view model's errorHandling.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.EvaluationsModel
import com.priberix.mfandroid.util.ContextManager
import kotlinx.coroutines.flow.FlowCollector

private class VoteSellerFeedbackCollector(
    private val viewModel: AboutSellerViewModel
) : FlowCollector<NetworkResult<ReviewFeedbackVoteDTO>> {
    override suspend fun emit(response: NetworkResult<ReviewFeedbackVoteDTO>) {
        if (response is NetworkResult.Success) {
            if (response.data.success) {
                // votedItemPosition must be set before the vote is sent. An out-of-range position
                // or a row that is not an EvaluationsModel skips the text change, yet the position
                // is still posted.
                val evaluationsModel =
                    viewModel.sellerFeedbackListState.value?.getOrNull(viewModel.votedItemPosition)
                (evaluationsModel as? EvaluationsModel)?.voteText =
                    ContextManager.getString(R.string.seller_vote_success_text)
                viewModel.itemPosition.postValue(viewModel.votedItemPosition)
            } else {
                viewModel._showError.postValue(response.data.resultMessage)
            }
        }

        if (response is NetworkResult.Error) {
            // Error display is routed through errorHandling, which decides whether the block runs.
            viewModel.errorHandling(response, {
                viewModel._showError
                    .postValue(it.errorMessage?.message.orEmpty())
            })
        }
    }
}
