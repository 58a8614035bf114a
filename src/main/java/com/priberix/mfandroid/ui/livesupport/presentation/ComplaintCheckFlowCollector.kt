/*
 * Reacts to each complaint-check result by either showing the server's counsel text or steering
 * the chat to another step. On success with text, the text is added as a left-side message, the
 * list scrolls, and after half a second step "B" is shown. With no text, and on error, the
 * fragment either opens the "complaint_info_input" step or routes by the last reason group.
 * Success and error both reset the fragment's complaintCheckRetryCount, and any other result, such
 * as a loading state, is ignored.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.UUID

class ComplaintCheckFlowCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<ComplaintCheckResponse>> {

    /**
     * Values are handled one at a time, so the delay below holds back handling of the next value
     * until this call returns.
     */
    override suspend fun emit(value: NetworkResult<ComplaintCheckResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.complaintCheckRetryCount = 0
                val counselText = value.data?.counselText
                // A null body and an empty string are treated alike, as no text to show.
                if (counselText.isNullOrEmpty()) {
                    if (fragment.viewModel.hasComplaintInfoInputRule) {
                        fragment.showStep(
                            emptyList(),
                            "complaint_info_input"
                        )
                        // The follow-up runs in its own coroutine tied to the view's lifecycle, so
                        // emit returns without waiting for it and the work is cancelled if the
                        // view is destroyed.
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            LiveSupportGroupFragmentExtensions.complaintInfoInputOnEmpty(fragment)
                        }
                    } else {
                        // Without the info-input rule, the reason group stored in RuleSetHelper
                        // picks a return form; for example "MISSING_PRODUCT" redirects with
                        // ORDER_IA_MISSING_FORM, and any unmatched value falls back to step "B".
                        when (RuleSetHelper.lastReasonGroup) {
                            "DEFECTIVE_PRODUCT" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_WRONG_FORM)
                            "MISSING_PRODUCT" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_MISSING_FORM)
                            "DAMAGED_PACKAGE" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_DAMAGED_FORM)
                            else -> fragment.showStep(
                                emptyList(),
                                "B"
                            )
                        }
                    }
                } else {
                    val responseMessage =
                        Message(
                            id = UUID.randomUUID().toString(),
                            type = MessageType.LEFT_TEXT,
                            text = value.data?.counselText
                        )
                    fragment.messagesAdapter.addItem(responseMessage)
                    fragment.scrollToEnd()
                    // Pauses 500 ms after adding the counsel text so it is on screen before step
                    // "B" is shown.
                    delay(500)
                    fragment.showStep(
                        emptyList(),
                        "B"
                    )
                }
            }

            is NetworkResult.Error -> {
                fragment.complaintCheckRetryCount = 0
                // This branches the same way as a success with empty text, except that the
                // info-input follow-up is complaintInfoInputOnError.
                if (fragment.viewModel.hasComplaintInfoInputRule) {
                    fragment.showStep(
                        emptyList(),
                        "complaint_info_input"
                    )
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        LiveSupportGroupFragmentExtensions.complaintInfoInputOnError(fragment)
                    }
                } else {
                    when (RuleSetHelper.lastReasonGroup) {
                        "DEFECTIVE_PRODUCT" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_WRONG_FORM)
                        "MISSING_PRODUCT" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_MISSING_FORM)
                        "DAMAGED_PACKAGE" -> fragment.redirectToReturnFlow(RuleType.ORDER_IA_DAMAGED_FORM)
                        else -> fragment.showStep(
                            emptyList(),
                            "B"
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
