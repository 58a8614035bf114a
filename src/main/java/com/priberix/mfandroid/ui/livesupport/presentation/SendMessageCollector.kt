/*
 * Handles replies to a sent chat message. Success first shows the user's pending text and then
 * acts on the reply code or message. An error drops the pending text and shows the shared error
 * message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<ChatInputResponse>> {
    override suspend fun emit(result: NetworkResult<ChatInputResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }
            is NetworkResult.Success -> {
                // The user's text appears only once the send succeeds. It is cleared here so that
                // a later reply does not add it again.
                fragment.pendingUserMessage?.let { content ->
                    fragment.addRightTextMessage(content)
                    fragment.pendingUserMessage = null
                }
                val response = result.data
                val code = response.code
                // A non-empty code takes precedence over a message. If neither is present, the
                // shared error message is shown.
                if (!code.isNullOrEmpty()) {
                    // complaint_check starts a complaint check for the last selected order and
                    // does nothing if no order is set. Any other code continues the rule tree from
                    // that code.
                    if (code == "complaint_check") {
                        RuleSetHelper.lastSelectedOrder?.let { order ->
                            fragment.viewModel.checkComplaint(order.id)
                        }
                    } else {
                        fragment.addNextMessageTree(emptyList(), code, true)
                    }
                } else if (!response.message.isNullOrEmpty()) {
                    fragment.addLeftMessage(response.message ?: "")
                } else {
                    fragment.showCommonErrorMessage()
                }
            }
            is NetworkResult.Error -> {
                fragment.pendingUserMessage = null
                fragment.showCommonErrorMessage()
            }

            else -> {}
        }
    }
}
