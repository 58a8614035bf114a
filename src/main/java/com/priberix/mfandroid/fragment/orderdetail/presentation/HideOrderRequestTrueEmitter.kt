/*
 * Sets the view model's hide-order-request state flow to true.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

internal suspend fun NewOrderDetailFragment.emitHideOrderRequest() {
    viewModel._isHideOrderRequestMutableStateFlow.emit(true)
}
