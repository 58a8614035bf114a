/*
 * Adapts the fragment's onOrderReturnDateClick to an (OrderReturnFormData?) -> Unit.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData

// Функция-фасад для обработки события
internal class OrderReturnDateClickReference(
    private val receiver: LiveSupportFragment
) : (OrderReturnFormData?) -> Unit {
    /**
     * The form data passes through as it is, including null, with no validation at this point.
     */
    override fun invoke(data: OrderReturnFormData?) {
        receiver.onOrderReturnDateClick(data)
    }
}
