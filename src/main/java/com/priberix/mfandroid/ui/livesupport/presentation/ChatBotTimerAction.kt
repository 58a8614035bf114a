/*
 * Suspends the caller for 1500 ms, then navigates the fragment back.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import kotlinx.coroutines.delay

internal class ChatBotTimerAction(private val fragment: LiveSupportFragment) {
  suspend fun run() {
    delay(1500)
    fragment.navigateBack()
  }
}
