/*
 * Turns a loaded rule set into chat state. On success it resets and refills RuleSetHelper, shows
 * and reports the first bot message, stores special rules on the view model, and sets the
 * adapter's detail text before announcements are set up. An error shows the shared error message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.EventSendByType
import com.priberix.mfandroid.ui.livesupport.data.model.EventType
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import kotlinx.coroutines.flow.FlowCollector

internal class RulesCollector(
    private val fragment: LiveSupportFragment
) : FlowCollector<NetworkResult<List<Rule>>> {
    override suspend fun emit(result: NetworkResult<List<Rule>>) {
        when (result) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(result.isLoading)
            }

            is NetworkResult.Success -> {
                // The session is cleared before the import so that state from earlier rules does
                // not mix with the new set.
                RuleSetHelper.clearSessionState()

                val rules = result.data
                RuleSetHelper.importRuleSet(rules)

                // If getFirstMessage returns null, nothing is shown and no event is sent.
                val firstMessage = RuleSetHelper.getFirstMessage(fragment.binding.root.context)
                if (firstMessage != null) {
                    fragment.addNewMessages(listOf(firstMessage))
                    // The event text uses the rule's text_tr first, then the message text, then an
                    // empty string.
                    fragment.viewModel.sendEvent(
                        EventSendByType.RULE,
                        EventType.MESSAGE,
                        message = firstMessage.rule?.text_tr ?: firstMessage.text ?: "",
                        flowStep = firstMessage.rule?.code
                    )
                }

                // A return approval component rule takes priority, with the first IA form rule as
                // the fallback. The result is null if neither exists.
                fragment.viewModel.iaFormRule = with(RuleSetHelper) { rules.getReturnApprovalComponentRule() ?: rules.getFirstIaFormRule() }
                fragment.viewModel.surveyBotRule = rules.firstOrNull { it.type == RuleType.SURVEY_BOT }
                fragment.viewModel.surveyFinalRule = rules.firstOrNull { it.type == RuleType.SURVEY_FINAL }

                fragment.viewModel.hasComplaintInfoInputRule =
                    rules.any { it.id == "complaint_info_input" }

                // Uses the value of the matching attr in the first rule that has an attr keyed by
                // the attr_detail_text string. Stays null when no rule has one.
                fragment.messagesAdapter.detailText = rules
                    .firstOrNull { rule ->
                        rule.attr?.any { it?.key == fragment.getString(R.string.attr_detail_text) } == true
                    }
                    ?.attr
                    ?.firstOrNull { it?.key == fragment.getString(R.string.attr_detail_text) }
                    ?.value

                fragment.setupAnnouncementsView()
            }
            is NetworkResult.Error -> {
                fragment.showCommonErrorMessage()
            }
            else -> {}
        }
    }
}
