/*
 * Exposes onInvoiceComponentClick as a (Message) -> Unit so the fragment method can be stored and
 * invoked like a function.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.Message

// Функция-фасад для обработки события
internal class InvoiceComponentClickReference(
    private val receiver: LiveSupportFragment
) : (Message) -> Unit {
    override fun invoke(message: Message) {
        receiver.onInvoiceComponentClick(message)
    }
}
