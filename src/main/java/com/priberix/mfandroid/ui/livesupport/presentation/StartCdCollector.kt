/*
 * Turns the result of starting a chat session into a connected ChatClient stored on the fragment.
 * Loading drives the activity's loading indicator, and Error shows a generic error. On Success,
 * the client is built from the returned token, the view model's sessionId and platformCD, and the
 * user name. It is then connected and assigned to fragment.chatClient.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse
import com.priberix.mfandroid.ui.livesupport.domain.ChatClient
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ExpressionBodyAsBlockBody")
internal class StartCdCollector(
    private val fragment: LiveSupportFragment,
) : FlowCollector<NetworkResult<LiveSupportInitiateResponse>> {
    override suspend fun emit(value: NetworkResult<LiveSupportInitiateResponse>) {
        when (value) {
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            is NetworkResult.Success -> {
                // A null token becomes an empty string instead of stopping the connection.
                val authTokenForInitiateComm = value.data.authToken.orEmpty()
                val chatClient = ChatClient(
                    authTokenForInitiateComm,
                    fragment.viewModel.sessionId,
                    getUserName(fragment.requireContext()),
                    fragment.viewModel.platformCD,
                    fragment::onMessage,
                    {
                        // The UI work is posted to the main thread through the activity. If the
                        // fragment has no activity at that moment, the keyboard closing and
                        // connection-lost handling are skipped.
                        fragment.activity?.runOnUiThread {
                            fragment.closeKeyboard()
                            fragment.onConnectionLost()
                        }
                    },
                )
                chatClient.connect()
                // Assigned only after connect() returns, so if connect throws, fragment.chatClient
                // is left unchanged.
                fragment.chatClient = chatClient
            }
            is NetworkResult.Error -> fragment.showCommonErrorMessage()
        }
    }
}
