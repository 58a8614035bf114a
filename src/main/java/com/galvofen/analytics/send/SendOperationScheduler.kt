package com.galvofen.analytics.send

import android.content.Context
import com.galvofen.analytics.Analytics2Logger
import com.galvofen.analytics.config.A2Config
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Runs a send and, while the retry policy allows, runs it again after the policy's wait. */
class SendOperationScheduler(
    context: Context,
    private val analytics2Logger: Analytics2Logger,
) {
    suspend fun runWithRetry(config: A2Config, operation: suspend () -> Unit) {
        var attempt = 0
        while (true) {
            try {
                operation()
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!config.retryPolicy.shouldRetry(attempt, e)) {
                    // The events stay stored and go with the next round.
                    if (analytics2Logger.isEnabled()) analytics2Logger.logDebug("Send failed, giving up: $e")
                    return
                }
                val wait = config.retryPolicy.nextDelay(attempt)
                if (analytics2Logger.isEnabled()) analytics2Logger.logDebug("Send failed, retry in $wait: $e")
                delay(wait)
                attempt++
            }
        }
    }
}
