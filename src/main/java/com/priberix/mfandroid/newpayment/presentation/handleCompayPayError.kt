package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource

/** Failure branch factored out of [OtherPaymentsViewModel.compayPay]'s catch. */
internal fun OtherPaymentsViewModel.handleCompayPayError(e: Throwable) {
    // A null exception message becomes an empty string in the Compay error state.
    _compayPayFlow.value = Resource.Error(e.message ?: "")
}
