/*
 * Adapts LiveSupportFragment.onAskSellerIssueClick into a (Message) -> Unit value that code
 * expecting a plain function can hold.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message

// Функция-фасад для обработки события
internal class AskSellerIssueClickReference(
    private val receiver: LiveSupportFragment
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        receiver.onAskSellerIssueClick(message)
    }
}
