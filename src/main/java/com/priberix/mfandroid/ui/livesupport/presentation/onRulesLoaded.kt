/*
 * On a successful rules fetch, resets retry state, stores session data from the response, sends a
 * session-start event and only then emits the rules list.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatRulesResponse
import com.priberix.mfandroid.ui.livesupport.data.model.EventSendByType
import com.priberix.mfandroid.ui.livesupport.data.model.EventType

internal suspend fun LiveSupportViewModel.onRulesLoaded(response: ChatRulesResponse) {
    // Clears earlier failures so a later fetch retries from scratch.
    rulesRetryCount = 0
    _getRulesMutableStateFlow.emit(NetworkResult.Loading(false))
    ruleSetVersion = response.id
    
    // Set initial lastFlowStep to the main flow
    lastFlowStep = "main"
    
    // Set announcements
    _announcementsMutableStateFlow.value = response.announcements ?: emptyList()
    // Send SESSION_START event when rules are loaded successfully
    sendEvent(
        sendByType = EventSendByType.RULE,
        eventType = EventType.SESSION_START
    )
    
    // Null rules become an empty list, so collectors always get a Success.
    _getRulesMutableStateFlow.emit(NetworkResult.Success(response.rules ?: emptyList()))
}
