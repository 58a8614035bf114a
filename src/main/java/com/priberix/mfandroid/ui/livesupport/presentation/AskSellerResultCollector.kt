/*
 * Reacts to the network result of an ask-seller submission by updating the chat shown in
 * LiveSupportFragment. Loading states toggle the activity's loading indicator. Success appends a
 * bot reply and advances the rule flow. Which reply and which next rule code are used depends on
 * whether an invoice-request step is among the latest messages. Errors show the common error, echo
 * the server message and lock the form.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class AskSellerResultCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<String>> {
    override suspend fun emit(value: NetworkResult<String>) {
        when (value) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(value.isLoading)
            }

            is NetworkResult.Success -> {
                // Only the two most recent adapter messages are checked. If either one has an
                // INVOICE_REQUEST_COMPONENT rule, the invoice success text is appended and the
                // flow ends.
                val messages = fragment.messagesAdapter.currentList.takeLast(2)
                if (messages.isNotEmpty()) {
                    messages.forEach {
                        if (it.rule?.type == RuleType.INVOICE_REQUEST_COMPONENT) {
                            fragment.appendMessages(
                                listOf(
                                    fragment.getLeftMessage(
                                        fragment.getString(R.string.live_support_invoice_request_success_message)
                                    )
                                ),
                                RuleSetHelper.endOfRuleCode
                            )
                            // Returning here skips disabling the ask-seller form, so an invoice
                            // request never touches that form.
                            return
                        }
                    }
                }
                // For an ordinary ask-seller reply, the flow continues with the disabled form's
                // next rule code. If no form message is found or it has no next code, the flow
                // ends with endOfRuleCode.
                val message: Message? = fragment.disableLastAskSellerFormAndGetMessage()
                fragment.appendMessages(
                    listOf(
                        fragment.getLeftMessage(
                            fragment.getString(R.string.live_support_ask_seller_success_message)
                        )
                    ),
                    message?.askSellerFormData?.next ?: RuleSetHelper.endOfRuleCode
                )
            }

            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
                // A missing error message still appends a left message, with empty text.
                fragment.addLeftMessage(value.errorMessage?.message ?: "")
                // The form is also disabled on failure; the returned message is not used here.
                fragment.disableLastAskSellerFormAndGetMessage()
            }
        }
    }
}
