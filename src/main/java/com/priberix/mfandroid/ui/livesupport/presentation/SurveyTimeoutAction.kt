/*
 * Waits timeoutLength seconds (30 becomes 30000 ms), then signals the adapter's survey timeout.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import kotlinx.coroutines.delay

internal class SurveyTimeoutAction(
  private val timeoutLength: Int,
  private val fragment: LiveSupportFragment,
) {
  suspend fun run() {
    delay(timeoutLength * 1000L)
    fragment.messagesAdapter.onSurveyTimeout()
  }
}
