/*
 * Collects the buyer UI state flow and applies each state to the question detail screen: loaded
 * messages, a posted message, a vote, an information message or loading. Because collect suspends
 * for as long as the flow emits, the caller must run this in its own coroutine, and code after the
 * call does not run while collecting.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showMessage
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailUIState
import com.priberix.mfandroid.ui.sellerandbuyerquestions.presentation.model.SellerAndBuyerReturnModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal suspend fun SellerAndBuyerQuestionDetailFragment.collectBuyerUIState() {
    viewModel.buyerUIState.collect { uiState ->
        when (uiState) {
            is SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionDetailDataReceived -> {
                // An empty message list leaves the screen through onBackPressed instead of showing
                // an empty thread.
                if (uiState.sellerAndBuyerQuestionsModel.messsages.isNotEmpty()) {
                    setBuyerOrSellerMessagesView(uiState.sellerAndBuyerQuestionsModel)
                    // The notification is fetched only after the messages view is set up, in its
                    // own coroutine, so the states that come meanwhile (a posted message) are seen.
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.getSellerQuestionNotification() }
                } else {
                    onBackPressed()
                }
            }

            is SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionMessageDataReceived -> {
                // After a message is posted, the input is cleared, the store event is sent and the
                // result reports isNewOrAnsweredQuestion = true. The thread is then reloaded for
                // the current owner type.
                clearMessageTypingBar()
                sendAskToQuestionStoreEvent()
                setResult(SellerAndBuyerReturnModel(isNewOrAnsweredQuestion = true))
                // Only BUYER and SELLER reload the messages; any other owner type leaves the
                // thread as it is.
                when (viewModel.questionOwnerType) {
                    QuestionOwnerType.BUYER -> {
                        getMessagesForBuyerInitiated()
                    }

                    QuestionOwnerType.SELLER -> {
                        getMessagesForSellerInitiated()
                    }

                    else -> {}
                }
            }

            is SellerAndBuyerQuestionDetailUIState.SellerAndBuyerQuestionMessageVoted -> {
                setFeedbackInfoArea()
                updateAnswerFeedbackStatus()
            }

            is SellerAndBuyerQuestionDetailUIState.ShowInformation -> {
                // These three message types get an alert with the fixed post-error title and the
                // received text as its subtitle. Any other type, including an unknown one, goes to
                // showMessage with its resource id and text.
                when (uiState.messageType) {
                    "PROHIBITED_PRODUCT_QUESTION_CONTENT",
                    "SELLER_ORDER_QUESTION_VALIDATION_ERROR",
                    "PRODUCT_QUESTION_CONTENT_CONTAINS_TCKN" -> {
                        showAlertWarningMessage(
                            title = getString(R.string.seller_and_buyer_questions_post_message_error_title),
                            subTitle = uiState.message
                        )
                    }

                    else -> {
                        showMessage(
                            resId = uiState.messageId,
                            message = uiState.message
                        )
                    }
                }
            }

            is SellerAndBuyerQuestionDetailUIState.Loading -> {
                // Loading is shown or hidden on the hosting activity, not on the fragment.
                baseActivity.handleLoading(uiState.isLoading)
            }
        }
    }
}
