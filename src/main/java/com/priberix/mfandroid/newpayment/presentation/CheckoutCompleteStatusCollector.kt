/*
 * Collects checkout-complete results for NewPaymentResultFragment and routes each state to the
 * fragment. Loading goes to the activity's loading handler, and Error shows the failure view with
 * the error message. Result records success, then passes the response to one of two completion
 * methods, chosen by the fragment's payment-type flags. A null emission does nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutCompleteStatusCollector<T>(
    private val fragment: NewPaymentResultFragment
): FlowCollector<Resource<CheckoutCompleteResponse>?> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>?) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)
            is Resource.Error -> fragment.fillResultViewOnFailureReturn(value.message)
            is Resource.Result -> {
                // A missing response or a null success field counts as failure, and isSucceed is
                // set before either completion method is called.
                fragment.isSucceed = value.data?.success ?: false
                when {
                    // Flags are checked from top to bottom, and the first one equal to true wins,
                    // so a null flag counts as unset. Only the GarantiPay and AkbankDirekt flags
                    // lead to checkoutCompleteStatusWithSucceed, and every other case, else
                    // included, goes to checkoutCompleteStatus.
                    fragment.isGarantiPayResult == true -> fragment.checkoutCompleteStatusWithSucceed(value.data)
                    fragment.isAkbankDirektResult == true -> fragment.checkoutCompleteStatusWithSucceed(value.data)
                    fragment.isGarantiLoanResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isPaycellResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isIsbankResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isCompayResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isFibabankResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isYkbPayResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isMasterPassLoanResult == true -> fragment.checkoutCompleteStatus(value.data)
                    fragment.isBKMResult == true -> fragment.checkoutCompleteStatus(value.data)
                    else -> fragment.checkoutCompleteStatus(value.data)
                }
            }
            null -> Unit
        }
    }
}
