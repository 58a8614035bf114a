/*
 * Adapts the fragment to a (OrderCancelFormData) -> Unit function. Each invoke hands the form data
 * unchanged to onOrderCancelApproveClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData

@Suppress("ExpressionBodyAsBlockBody")
internal class OrderCancelApproveClickCallback(
    private val fragment: LiveSupportFragment,
) : (OrderCancelFormData) -> Unit {
    override fun invoke(data: OrderCancelFormData) {
        fragment.onOrderCancelApproveClick(data)
    }
}
