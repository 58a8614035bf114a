package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage

/**
 * Emitting error state to handle cancel claim retract error showing generic error message.
 *
 * @param fragment to retrieve mutable state flow data from and pass message to show.
 * @param message to pass and show.
 */
internal suspend fun emitClaimCancelRetractError(fragment: NewOrderDetailFragment, message: ErrorMessage?) {
    // Uses the same general error flow as cancel bundle errors; a missing message becomes an empty
    // string rather than null.
    fragment.viewModel._isGeneralErrorMutableStateFlow.emit(message?.message ?: "")
}
