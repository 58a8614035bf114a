package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage

/**
 * Emitting error state to handle cancel bundle error showing generic error message.
 *
 * @param fragment to retrieve mutable state flow data from and pass message to show.
 * @param message to pass and show.
 */
internal suspend fun emitCancelBundleError(fragment: NewOrderDetailFragment, message: ErrorMessage?) {
    // Goes to the shared general error flow, not a cancel-specific one; a null message is sent as
    // an empty string.
    fragment.viewModel._isGeneralErrorMutableStateFlow.emit(message?.message ?: "")
}
