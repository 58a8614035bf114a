/*
 * Turns each complaint-creation result into chat output and navigation. Loading states toggle the
 * activity's loading indicator. Errors add a button-group message with two buttons, coded
 * RuleType.CD and RuleCode.MAIN. On success, a text is chosen from counselText, then message, then
 * a built-in success string. If that text contains a known failure phrase, the same error buttons
 * are shown; otherwise the text is posted and the flow moves on to step "B". The error message
 * scrolls into view only if the user is already at the bottom, while the success text always
 * scrolls.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.data.model.RuleCode
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

class ComplaintCreateFlowCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<ComplaintCreateResponse>> {

    override suspend fun emit(value: NetworkResult<ComplaintCreateResponse>) {
        when (value) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(value.isLoading)
            }

            is NetworkResult.Error -> {
                // Each child Rule pairs a button label with a code: the first uses RuleType.CD's
                // value and the second uses RuleCode.MAIN's.
                val errorMessage = Message(
                    id = UUID.randomUUID().toString(),
                    type = MessageType.BUTTON_GROUP,
                    text = fragment.getString(R.string.live_support_error_message),
                    rule =
                        Rule(
                            type = RuleType.BUTTON_GROUP,
                            children =
                                listOf(
                                    Rule(
                                        text_tr = fragment.getString(R.string.live_support_button_text),
                                        code = RuleType.CD.value
                                    ),
                                    Rule(
                                        text_tr =
                                            fragment.getString(R.string.main_menu_button_text),
                                        code = RuleCode.MAIN.value
                                    )
                                )
                        )
                )
                fragment.messagesAdapter.addItem(errorMessage)
                // Scrolling only when the user is already at the bottom keeps a user who has
                // scrolled up to read history from being pulled away.
                if (fragment.isUserAtBottom) {
                    fragment.scrollToEnd()
                }
            }

            is NetworkResult.Success -> {
                fragment.viewModel.resetCreateComplaintState()
                // The backend may send the literal text "null" instead of an empty value
                val successMessage =
                    if (value.data?.counselText.isNullOrEmpty() ||
                        value.data?.counselText == "null"
                    ) {
                        // When counselText is missing or the literal "null", message is tried
                        // under the same test, and only then the built-in success string. For
                        // example, counselText = "null" with message = "Saved" yields "Saved", and
                        // "null" in both yields the resource text.
                        if (value.data?.message.isNullOrEmpty() ||
                            value.data?.message == "null"
                        ) {
                            fragment.getString(R.string.live_support_complaint_success_message)
                        } else {
                            value.data?.message
                        }
                    } else {
                        value.data?.counselText
                    }

                // A success whose chosen text contains "Not available" or "Invalid Exception" in
                // any letter case, such as "not available now", is shown as the same error button
                // group as the Error branch instead of as counsel text.
                if (successMessage != null &&
                    (successMessage.contains("Not available", ignoreCase = true) ||
                        successMessage.contains("Invalid Exception", ignoreCase = true))
                ) {
                    val errorMessage = Message(
                        id = UUID.randomUUID().toString(),
                        type = MessageType.BUTTON_GROUP,
                        text = fragment.getString(R.string.live_support_error_message),
                        rule =
                            Rule(
                                type = RuleType.BUTTON_GROUP,
                                children =
                                    listOf(
                                        Rule(
                                            text_tr = fragment.getString(R.string.live_support_button_text),
                                            code = RuleType.CD.value
                                        ),
                                        Rule(
                                            text_tr =
                                                fragment.getString(R.string.main_menu_button_text),
                                            code = RuleCode.MAIN.value
                                        )
                                    )
                            )
                    )
                    fragment.messagesAdapter.addItem(errorMessage)
                    if (fragment.isUserAtBottom) {
                        fragment.scrollToEnd()
                    }
                } else {
                    // An empty text adds no message and moves straight to step "B".
                    if (successMessage.isNullOrEmpty()) {
                        fragment.proceedToNextStep("B")
                    } else {
                        val complaintResponseMessage =
                            Message(
                                id = UUID.randomUUID().toString(),
                                type = MessageType.LEFT_TEXT,
                                text = successMessage
                            )
                        fragment.messagesAdapter.addItem(complaintResponseMessage)
                        // Unlike the error message, the success text always scrolls into view. It
                        // then waits 500 ms before proceedToNextStep("B") so the text is visible
                        // before the next step appears.
                        fragment.scrollToEnd()
                        delay(500)
                        fragment.proceedToNextStep("B")
                    }
                }
            }

            else -> {}
        }
    }
}
