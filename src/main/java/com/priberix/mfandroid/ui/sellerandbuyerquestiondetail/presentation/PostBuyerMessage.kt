/*
 * Sends the text in the message input as a buyer message for the given question, together with the
 * current ACCESS_TOKEN(). When the id is null, nothing is sent.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import com.priberix.mfandroid.util.ACCESS_TOKEN

internal suspend fun SellerAndBuyerQuestionDetailFragment.postBuyerMessage(
    sellerOrderQuestionId: Long?
) {
    sellerOrderQuestionId?.let {
        viewModel.postBuyerMessage(
            sellerOrderQuestionId,
            ACCESS_TOKEN(),
            binding.etMessageInput.text.toString()
        )
    }
}
