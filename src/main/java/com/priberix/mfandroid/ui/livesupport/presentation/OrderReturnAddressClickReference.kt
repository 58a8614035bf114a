/*
 * Adapts the fragment's onOrderReturnAddressClick to an (OrderReturnFormData?) -> Unit.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData

// Функция-фасад для обработки события
internal class OrderReturnAddressClickReference(
    private val receiver: LiveSupportFragment
) : (OrderReturnFormData?) -> Unit {
    /**
     * Nullable form data is forwarded untouched, so a null reaches the fragment as null.
     */
    override fun invoke(data: OrderReturnFormData?) {
        receiver.onOrderReturnAddressClick(data)
    }
}
