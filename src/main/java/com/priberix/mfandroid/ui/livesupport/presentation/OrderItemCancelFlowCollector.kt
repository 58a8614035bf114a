/*
 * Reacts to an order item cancel request whose response body is ignored. On success it repeats the
 * text of the latest cancel request message as a bot message and continues with that message
 * rule's next step. An error shows the common error message and passes the server's error type on
 * to the fragment.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import kotlinx.coroutines.flow.FlowCollector

internal class OrderItemCancelFlowCollector(private val fragment: LiveSupportFragment) :
    FlowCollector<NetworkResult<Any>> {
    override suspend fun emit(value: NetworkResult<Any>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // The latest ORDER_CANCEL_REQUEST message in the adapter supplies both the
                // repeated text and the next rule.
                val orderCancelMessage = fragment.messagesAdapter.currentList
                    .lastOrNull { it.type == MessageType.ORDER_CANCEL_REQUEST }
                    ?.text

                // Null or empty text skips adding any bot message, so the flow does not advance.
                if (!orderCancelMessage.isNullOrEmpty()) {
                    val newOrderCancelMessage = listOf(fragment.getLeftMessage(orderCancelMessage))
                    val lastSelectedOrderRuleNext = fragment.messagesAdapter.currentList
                        .lastOrNull { it.type == MessageType.ORDER_CANCEL_REQUEST }
                        ?.rule
                        ?.next
                        ?: ""
                    fragment.addBotMessages(
                        newOrderCancelMessage,
                        lastSelectedOrderRuleNext
                    )
                }
            }
            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
                // The error type may be null; it is passed through unchanged.
                fragment.checkErrorTypeForMessage(value.errorMessage?.errorType)
            }
        }
    }
}
