package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.AddToCardStateModel

/**
 * Emitting error state to handle add to order lines to basket operation.
 *
 * @param fragment to get mutable state flow from.
 * @param message to pass as generic error.
 */
internal suspend fun emitAddToBasketError(fragment: NewOrderDetailFragment, message: ErrorMessage?) {
    // True flags an error. A null message or null text becomes an empty string, so observers
    // always receive a non-null value.
    fragment.viewModel._isAddToBasketMutableStateFlow.emit(AddToCardStateModel(
        true,
        message?.message ?: ""
    ))
}
