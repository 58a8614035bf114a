/*
 * Completes an order item return in the chat. On success it saves the returned campaign number in
 * RuleSetHelper. It then repeats the latest return request message, with or without images, as a
 * bot message followed by its rule's next step. After that it may add a second step chosen by the
 * form's checkbox state. Loading and errors go to the fragment.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse
import com.priberix.mfandroid.ui.livesupport.data.model.getCase
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class OrderItemReturnFlowCollector(private val fragment: LiveSupportFragment) :
    FlowCollector<NetworkResult<ReturnOrderItemResponse>> {
    override suspend fun emit(value: NetworkResult<ReturnOrderItemResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // Saved on every success, before any messages are added, even when no return
                // request message is found.
                RuleSetHelper.lastReturnOrderItemCampaignNumber = value.data.campaignNumber

                val lastOrderReturnRequest = fragment.messagesAdapter.currentList
                    .lastOrNull {
                        it.type == MessageType.ORDER_RETURN_REQUEST ||
                                it.type == MessageType.ORDER_RETURN_REQUEST_WITH_IMAGES
                    }

                // Empty text is treated as absent, so no repeated message or rule step is added.
                val orderReturnMessage = lastOrderReturnRequest
                    ?.text
                    ?.takeIf { it.isNotEmpty() }

                if (orderReturnMessage != null) {
                    val newOrderReturnMessage = listOf(fragment.getLeftMessage(orderReturnMessage))
                    val lastSelectedOrderRuleNext = lastOrderReturnRequest
                        ?.rule
                        ?.next
                        ?: ""
                    fragment.addBotMessages(
                        newOrderReturnMessage,
                        lastSelectedOrderRuleNext
                    )
                }

                // The case is resolved through the view model's form rule using the checkbox
                // value. A null checkbox, form rule or case, or an empty next step, leaves
                // caseMessage null.
                val caseMessage = lastOrderReturnRequest
                    ?.orderReturnFormData
                    ?.isCbChecked
                    ?.let { isCbChecked ->
                        fragment.viewModel.iaFormRule?.getCase(isCbChecked)
                    }
                    ?.next
                    ?.takeIf { it.isNotEmpty() }

                // Added after the repeated message so both steps appear in that order, with an
                // empty message list.
                caseMessage?.let {
                    fragment.addBotMessages(
                        emptyList(),
                        it
                    )
                }
            }

            is NetworkResult.Error -> fragment.showCommonErrorMessage()
        }
    }
}
