/*
 * Adapts the fragment to a (OrderCancelFormData) -> Unit function. Each invoke hands the form data
 * unchanged to onOrderCancelReasonClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData

@Suppress("ExpressionBodyAsBlockBody")
internal class OrderCancelReasonClickCallback(
    private val fragment: LiveSupportFragment,
) : (OrderCancelFormData) -> Unit {
    override fun invoke(data: OrderCancelFormData) {
        fragment.onOrderCancelReasonClick(data)
    }
}
