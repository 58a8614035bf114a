package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.Rule

// Функция-фасад для обработки события
internal class OrderItemSelectedReference(
    private val receiver: LiveSupportFragment
) : (orderItem: ChatBotOrderItem, rule: Rule?) -> Unit {
    /**
     * The parameter names in the function type are labels only; the order item comes first and the
     * rule may be null.
     */
    override fun invoke(orderItem: ChatBotOrderItem, rule: Rule?) {
        receiver.orderItemSelected(orderItem, rule)
    }
}
