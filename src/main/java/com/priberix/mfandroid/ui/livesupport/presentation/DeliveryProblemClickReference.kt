/*
 * Exposes the fragment's onDeliveryProblemClick as a (ChatBotOrderItem?) -> Unit.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem

// Функция-фасад для обработки события
internal class DeliveryProblemClickReference(
    private val receiver: LiveSupportFragment
) : (ChatBotOrderItem?) -> Unit {
    /**
     * A null item is accepted here and forwarded as null, which leaves its handling to the
     * fragment.
     */
    override fun invoke(item: ChatBotOrderItem?) {
        receiver.onDeliveryProblemClick(item)
    }
}
