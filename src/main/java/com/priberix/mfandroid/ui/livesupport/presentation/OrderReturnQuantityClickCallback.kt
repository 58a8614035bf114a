/*
 * Adapts the fragment to a (OrderReturnFormData) -> Unit function. Each invoke hands the form data
 * unchanged to onOrderReturnQuantityClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData

@Suppress("ExpressionBodyAsBlockBody")
internal class OrderReturnQuantityClickCallback(
    private val fragment: LiveSupportFragment,
) : (OrderReturnFormData) -> Unit {
    override fun invoke(data: OrderReturnFormData) {
        fragment.onOrderReturnQuantityClick(data)
    }
}
