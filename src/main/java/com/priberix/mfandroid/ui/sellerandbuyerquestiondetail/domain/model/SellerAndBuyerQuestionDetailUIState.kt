/*
 * Lists the states the question detail screen reacts to. Cases with a payload are data classes,
 * and events without one are data objects.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model

sealed class SellerAndBuyerQuestionDetailUIState {
    /**
     * Carries a flag, so one state covers both showing and hiding progress.
     */
    data class Loading(val isLoading: Boolean) : SellerAndBuyerQuestionDetailUIState()
    data class SellerAndBuyerQuestionDetailDataReceived(val sellerAndBuyerQuestionsModel: SellerAndBuyerQuestionDetailModel) :
        SellerAndBuyerQuestionDetailUIState()

    data object SellerAndBuyerQuestionMessageDataReceived :
        SellerAndBuyerQuestionDetailUIState()

    /**
     * Every field defaults to null, so any part of the message may be absent.
     */
    data class ShowInformation(
        val messageId: Int? = null,
        val messageType: String? = null,
        val message: String? = null
    ) : SellerAndBuyerQuestionDetailUIState()

    data object SellerAndBuyerQuestionMessageVoted :
        SellerAndBuyerQuestionDetailUIState()
}
