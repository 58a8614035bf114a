/*
 * Applies the chat setup response. Bot and live-support inactivity grace periods and timeouts are
 * copied to the view model, and then the activated type picks the mode. The in-house chatbot
 * enables timers and surveys and loads rules, CBOT swaps this screen for the support page, and any
 * other type shows the inbound text. An error shows that same text.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.getOrFalse
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse
import com.priberix.mfandroid.ui.livesupport.data.model.SetupType
import kotlinx.coroutines.flow.FlowCollector

internal class SetupCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<SetupResponse>> {
    override suspend fun emit(result: NetworkResult<SetupResponse>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }

            is NetworkResult.Success -> {
                val response = result.data
                // Each value is copied only when present and converted with toInt, so a missing
                // field leaves the view model's current value unchanged.
                response.setupConfig?.ANDROID?.botInactivity?.let { botInactivity ->
                    botInactivity.gracePeriod?.let { fragment.viewModel.botGracePeriod = it.toInt() }
                    botInactivity.timeout?.let { fragment.viewModel.botTimeout = it.toInt() }
                }
                response.setupConfig?.ANDROID?.liveSupportInactivity?.let { liveSupportInactivity ->
                    liveSupportInactivity.gracePeriod?.let {
                        fragment.viewModel.cdGracePeriod = it.toInt()
                    }
                    liveSupportInactivity.timeout?.let {
                        fragment.viewModel.cdTimeout = it.toInt()
                    }
                }
                // A null config, a null ANDROID block or a null activated type falls through to
                // the else branch.
                when (response.setupConfig?.ANDROID?.activatedType) {
                    SetupType.INHOUSE_CHATBOT -> {
                        // The bottom input view is visible only when mlServiceEnabled is set and
                        // is hidden otherwise.
                        fragment.binding.clMessagesBottomView.visibility =
                            if (response.setupConfig?.ANDROID?.mlServiceEnabled.getOrFalse()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        fragment.viewModel.isChatBotTimerEnable = true
                        fragment.viewModel.isSurveyEnable = true
                        // Unlike the other branches, this one does not call handleLoading(false)
                        // itself.
                        fragment.viewModel.getRules()
                    }

                    SetupType.CBOT -> {
                        fragment.baseActivity.handleLoading(false)
                        // The current fragment is finished first, and then the support page is
                        // opened in its place.
                        fragment.baseActivity.finishCurrentFragment()
                        fragment.baseActivity.openFragment(PageManagerFragment.SUPPORT, Animation.UNDEFINED, false, null)
                    }

                    else -> {
                        fragment.baseActivity.handleLoading(false)
                        fragment.addLeftMessage(fragment.getString(R.string.live_support_inbound_text))
                    }
                }
            }
            is NetworkResult.Error -> {
                // Unlike the other collectors, an error here shows the inbound text instead of the
                // shared error message.
                fragment.addLeftMessage(fragment.getString(R.string.live_support_inbound_text))
            }
            else -> {}
        }
    }
}
