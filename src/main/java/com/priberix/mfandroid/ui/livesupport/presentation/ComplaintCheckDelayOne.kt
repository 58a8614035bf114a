/*
 * Waits 100 ms, then disables the previously shown complaint forms in the fragment's message
 * adapter.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import kotlinx.coroutines.delay

internal class ComplaintCheckDelayOne(
    private val fragment: LiveSupportFragment
) {
    suspend fun invoke() {
        delay(100)
        fragment.messagesAdapter.disablePreviousComplaintForms()
    }
}
