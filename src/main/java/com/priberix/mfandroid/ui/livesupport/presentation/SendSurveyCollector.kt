/*
 * Routes survey submission results. Loading toggles the activity loader and success calls the
 * fragment's success handler. An error goes to the bot survey handler or the CD survey handler,
 * depending on isSurveyBot.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class SendSurveyCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<String>> {
    override suspend fun emit(result: NetworkResult<String>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }

            is NetworkResult.Success -> {
                fragment.handleSurveySuccess()
            }

            is NetworkResult.Error -> {
                // isSurveyBot is read when the error arrives, not when the request was sent.
                if (fragment.isSurveyBot) {
                    fragment.handleSurveyError()
                } else {
                    fragment.handleCDSurveyError()
                }
            }

            else -> {}
        }
    }
}
