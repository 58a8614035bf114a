/*
 * Sends the error text to the view model's general-error flow; null becomes an empty string.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage

internal suspend fun NewOrderDetailFragment.emitHideOrderRequestError(message: ErrorMessage?) {
    viewModel._isGeneralErrorMutableStateFlow.emit(message?.message ?: "")
}
