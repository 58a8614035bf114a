package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.Rule

// Функция-фасад для обработки события
internal class OrderItemSelectedReference(
    private val receiver: LiveSupportFragment
) : (ChatBotOrderItem, Rule?) -> Unit {
    /**
     * The order item comes first and the rule may be null.
     */
    override fun invoke(orderItem: ChatBotOrderItem, rule: Rule?) {
        receiver.orderItemSelected(orderItem, rule)
    }
}
