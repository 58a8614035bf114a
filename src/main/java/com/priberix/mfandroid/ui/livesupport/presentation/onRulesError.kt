/*
 * Retries a failed rules fetch with a growing delay; once the limit is hit, publishes the error
 * and resets the counter.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatRulesResponse
import kotlinx.coroutines.delay

internal suspend fun LiveSupportViewModel.onRulesError(
    e: NetworkResult.Error<ChatRulesResponse>,
) {
    rulesRetryCount++
    if (rulesRetryCount < maxRulesRetryCount) {
        // The first failure waits 1 s, the second 2 s, and so on.
        delay(rulesRetryCount * 1000L)
        getRulesWithRetry()
    } else {
        _getRulesMutableStateFlow.emit(NetworkResult.Loading(false))
        _getRulesMutableStateFlow.emit(NetworkResult.Error(e.errorCode, e.errorMessage))
        sendErrorEvent(e.errorMessage?.message)
        rulesRetryCount = 0
    }
}
