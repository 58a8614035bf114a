/*
 * Adapts the fragment's onOrderReturnApproveClick to an (OrderReturnFormData?) -> Unit.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData

// Функция-фасад для обработки события
internal class OrderReturnApproveClickReference(
    private val receiver: LiveSupportFragment
) : (OrderReturnFormData?) -> Unit {
    /**
     * No null check happens here, and whatever data arrives, null included, is handed to the
     * fragment.
     */
    override fun invoke(data: OrderReturnFormData?) {
        receiver.onOrderReturnApproveClick(data)
    }
}
