/*
 * Lets the fragment's onAskSeller be passed as a (Message) -> Unit, and each invoke call forwards
 * its message directly.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message

// Функция-фасад для обработки события
internal class AskSellerReference(
    private val receiver: LiveSupportFragment
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        receiver.onAskSeller(message)
    }
}
