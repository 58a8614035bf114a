/*
 * Returns the screen to a fresh chat. It closes the overlay, empties the messages, hides
 * announcements and the main menu, restarts the timers and re-enables typing.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.view.View

internal fun LiveSupportFragment.resetChatAfterMessage() {
    closeOverlay()
    messagesAdapter.clearAllMessages()
    binding.clAnnouncements.visibility = View.GONE
    binding.btnMainMenu.visibility = View.GONE
    resetTimer()
    startLiveSupportTimer()
    startChatBotTimer()
    messagesAdapter.onCdStarted()
    enableTextInput()
}
