/*
 * Handles the result of retracting a return. Loading toggles the activity loader, and an error
 * shows the shared error message. Success posts a left-side text message from a string resource,
 * tagged with RuleSetHelper.endOfRuleCode, and other result types are ignored.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class ReturnRetractCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<String>> {
    override suspend fun emit(result: NetworkResult<String>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }
            is NetworkResult.Success -> {
                // Each message gets a fresh random UUID as its id, so it does not clash with
                // earlier messages in the list.
                val successMsg = Message(
                    UUID.randomUUID().toString(),
                    MessageType.LEFT_TEXT,
                    fragment.getString(R.string.live_support_return_retract_success)
                )
                // The message is shown under RuleSetHelper.endOfRuleCode instead of the code of
                // any loaded rule.
                fragment.showRuleMessages(
                    listOf(successMsg),
                    RuleSetHelper.endOfRuleCode
                )
            }
            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
            }
            else -> {}
        }
    }
}
