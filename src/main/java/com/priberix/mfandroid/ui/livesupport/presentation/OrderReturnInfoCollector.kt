/*
 * Handles return-info request results in the live support chat. Loading toggles the activity
 * loader, success attaches the data to the chat message for the last selected order and redraws
 * its return form, and other results are dropped.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class OrderReturnInfoCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<ReturnRequestInfoResponse>> {
    override suspend fun emit(result: NetworkResult<ReturnRequestInfoResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }
            is NetworkResult.Success -> {
                val target = fragment.messagesAdapter.currentList.firstOrNull { msg ->
                    msg.orderReturnFormData?.chatBotOrderItem == RuleSetHelper.lastSelectedOrder
                }
                // If no message matches, nothing is stored, but updateReturnForm still runs with
                // null form data.
                target?.orderReturnFormData?.returnOrderInfoResponse = result.data

                fragment.updateReturnForm(target?.orderReturnFormData, result.data)
            }
            else -> {}
        }
    }
}
