/*
 * Handles the result of the cancel-info request for an order. On success it looks through the chat
 * messages for the cancel form that belongs to the order last selected in RuleSetHelper. It then
 * opens the cancel reason dialog with that form and the response. Loading and errors are forwarded
 * to the fragment.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class OrderCancelInfoFlowCollector(private val fragment: LiveSupportFragment) :
    FlowCollector<NetworkResult<GetCancelOrderInfoResponse>> {
    override suspend fun emit(value: NetworkResult<GetCancelOrderInfoResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // A form matches when its order item equals the last selected order. When no
                // message matches, the dialog receives null for the form.
                val findCurrentSelectedOrderFromList = fragment.messagesAdapter.currentList
                    .firstOrNull {
                        it.orderCancelFormData?.chatBotOrderItem == RuleSetHelper.lastSelectedOrder
                    }?.orderCancelFormData
                fragment.showOrderCancelReasonDialog(
                    findCurrentSelectedOrderFromList,
                    value.data
                )
            }

            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
            }
        }
    }
}
