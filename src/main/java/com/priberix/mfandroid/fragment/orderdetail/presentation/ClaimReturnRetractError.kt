/*
 * Pushes a claim error's text into the general-error flow, with an empty string when absent.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage

internal suspend fun NewOrderDetailFragment.emitClaimReturnRetractError(message: ErrorMessage?) {
    viewModel._isGeneralErrorMutableStateFlow.emit(message?.message.orEmpty())
}
