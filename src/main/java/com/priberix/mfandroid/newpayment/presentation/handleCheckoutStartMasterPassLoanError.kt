package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource

/** Failure branch factored out of [OtherPaymentsViewModel.checkoutStartMasterPassLoan]'s catch. */
internal fun OtherPaymentsViewModel.handleCheckoutStartMasterPassLoanError(e: Throwable) {
    // A null exception message becomes an empty string in the loan flow's error state.
    _masterPassLoanFlow.value = Resource.Error(e.message ?: "")
}
