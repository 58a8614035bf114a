/*
 * Adapts the fragment to a (OrderCancelFormData) -> Unit function. Each invoke passes the form
 * data to onOrderCancelClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData

@Suppress("ExpressionBodyAsBlockBody")
internal class OrderCancelClickCallback(
    private val fragment: LiveSupportFragment,
) : (OrderCancelFormData) -> Unit {
    override fun invoke(data: OrderCancelFormData) {
        fragment.onOrderCancelClick(data)
    }
}
