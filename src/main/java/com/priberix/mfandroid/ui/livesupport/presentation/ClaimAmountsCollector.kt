/*
 * Handles the claim-details response that follows an order cancel or return request in the live
 * support chat. Success marks the matching order's form as completed and stores its claim amounts.
 * It then appends the follow-up messages and moves the rule flow on. Cancel or return handling is
 * chosen by the type of the last non-bot message in the adapter. Loading toggles the activity
 * indicator, and errors only show the common error message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class ClaimAmountsCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<GetClaimHistoryDetailsResponse>> {
    override suspend fun emit(value: NetworkResult<GetClaimHistoryDetailsResponse>) {
        when (value) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(value.isLoading)
            }

            is NetworkResult.Success -> {
                // LEFT_TEXT messages are dropped so bot text after the form cannot hide the form
                // message that triggered this request.
                val messagesFiltered = arrayListOf<Message>()
                fragment.messagesAdapter.currentList.forEach {
                    if (it.type != MessageType.LEFT_TEXT) {
                        messagesFiltered.add(it)
                    }
                }
                val lastMessage = messagesFiltered.lastOrNull()
                val isLastMessageCancellationRelated =
                    lastMessage?.type == MessageType.ORDER_CANCEL_REQUEST
                val isLastMessageReturnRelated =
                    lastMessage?.type == MessageType.ORDER_RETURN_REQUEST || lastMessage?.type == MessageType.ORDER_RETURN_REQUEST_WITH_IMAGES
                // If the last remaining message is neither a cancel nor a return request, a
                // success changes nothing.
                if (isLastMessageCancellationRelated) {
                    // The newest message whose cancel form is for
                    // RuleSetHelper.lastSelectedOrder's order number is taken as the one to
                    // complete.
                    var message = fragment.messagesAdapter.currentList.findLast {
                        it.orderCancelFormData?.chatBotOrderItem?.orderNumber == RuleSetHelper.lastSelectedOrder?.orderNumber
                    }
                    // The form data is changed in place. updateMessage is then called so the
                    // adapter redraws the message with its completed state and claim amounts.
                    message?.orderCancelFormData?.apply {
                        isCancelCompleted = true
                        this.claimAmounts = value.data.claimAmounts
                    }
                    fragment.messagesAdapter.updateMessage(message)
                    // The info message is built from the found message's rule and copies its form
                    // data and text. It is followed by an ORDER_CANCEL_APPROVE message with a
                    // fresh UUID, and both share the same form data object.
                    val orderCancelInfoMessage =
                        RuleSetHelper.getOrderCancelInfoMessage(message?.rule)
                    orderCancelInfoMessage.orderCancelFormData = message?.orderCancelFormData
                    orderCancelInfoMessage.text = message?.text
                    // The flow moves on to the info message rule's next code. An empty string is
                    // passed when that rule or its next code is missing.
                    fragment.appendMessages(
                        listOf(
                            orderCancelInfoMessage,
                            Message(
                                id = UUID.randomUUID().toString(),
                                type = MessageType.ORDER_CANCEL_APPROVE,
                                text = null,
                                orderCancelFormData = message?.orderCancelFormData
                            )
                        ),
                        orderCancelInfoMessage.rule?.next ?: ""
                    )
                    // The keyboard is closed after the cancel follow-up messages are added.
                    fragment.closeKeyboard()
                } else if (isLastMessageReturnRelated) {
                    // The return branch looks up the order the same way, but through
                    // orderReturnFormData.
                    var message = fragment.messagesAdapter.currentList.findLast {
                        it.orderReturnFormData?.chatBotOrderItem?.orderNumber == RuleSetHelper.lastSelectedOrder?.orderNumber
                    }
                    message?.orderReturnFormData?.apply {
                        isReturnCompleted = true
                        this.claimAmounts = value.data.claimAmounts
                    }
                    fragment.messagesAdapter.updateMessage(message)
                    // If the view model holds a RETURN_APPROVAL_COMPONENT rule, only that rule's
                    // message is appended, carrying the return form data, and the next code is
                    // empty. If getMessage returns null, nothing is appended.
                    if (fragment.viewModel.iaFormRule?.type == RuleType.RETURN_APPROVAL_COMPONENT) {
                        val iaMessage = RuleSetHelper.getMessage(fragment.viewModel.iaFormRule)
                        if (iaMessage != null) {
                            iaMessage.orderReturnFormData = message?.orderReturnFormData
                            fragment.appendMessages(listOf(iaMessage), "")
                        }
                    } else {
                        // Without that rule, the return flow mirrors the cancel flow: an info
                        // message followed by an ORDER_RETURN_APPROVE message.
                        val orderReturnInfoMessage =
                            RuleSetHelper.getOrderReturnInfoMessage(message?.rule)
                        orderReturnInfoMessage.orderReturnFormData = message?.orderReturnFormData
                        orderReturnInfoMessage.text = message?.text
                        fragment.appendMessages(
                            listOf(
                                orderReturnInfoMessage,
                                Message(
                                    id = UUID.randomUUID().toString(),
                                    type = MessageType.ORDER_RETURN_APPROVE,
                                    text = null,
                                    orderReturnFormData = message?.orderReturnFormData
                                )
                            ),
                            orderReturnInfoMessage.rule?.next ?: ""
                        )
                    }
                    // The keyboard is closed on both return paths, including when no message is
                    // appended.
                    fragment.closeKeyboard()
                }
            }

            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
            }
        }
    }
}
