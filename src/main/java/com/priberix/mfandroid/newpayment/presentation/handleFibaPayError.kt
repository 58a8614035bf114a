package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource

/** Failure branch factored out of [OtherPaymentsViewModel.fibaPay]'s catch. */
internal fun OtherPaymentsViewModel.handleFibaPayError(e: Throwable) {
    // A null exception message becomes an empty string in the FibaPay error state.
    _fibaPayFlow.value = Resource.Error(e.message ?: "")
}
