/*
 * Callable object that hands each OrderCancelFormData it receives to the fragment's
 * onOrderCancelQuantityClick.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData

internal class OrderCancelQuantityClickFunction(
  private val fragment: LiveSupportFragment,
) : Function1<OrderCancelFormData, Unit> {
  override fun invoke(data: OrderCancelFormData) {
    fragment.onOrderCancelQuantityClick(data)
  }
}
