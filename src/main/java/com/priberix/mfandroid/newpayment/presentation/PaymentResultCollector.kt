/*
 * Turns each checkout-completion emission into an update of the payment result fragment. Loading
 * is passed to the host activity's loading handler, an error fills the failure view with its
 * message, and a result first sets the fragment's success and progress flags, then picks a status
 * method from the fragment's provider flags. Any other Resource subtype is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(private val fragment: PaymentResultFragment) : FlowCollector<Resource<CheckoutCompleteResponse>> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>) {
        if (value is Resource.Loading) {
            fragment.baseActivity.handleLoading(value)
        } else if (value is Resource.Error) {
            fragment.fillResultViewOnFailureReturn(value.message)
        } else if (value is Resource.Result) {
            // Null data or null fields become false; e.g. success=true, inProgress=null gives
            // isSucceed=true, isProgress=false, both set before dispatch.
            fragment.isSucceed = value.data?.success ?: false
            fragment.isProgress = value.data?.inProgress ?: false
            // The flags are nullable, so == true treats null as false. Only GarantiPay and
            // AkbankDirekt reach checkoutCompleteStatusWithSucceed; every later branch, the final
            // else included, calls checkoutCompleteStatus.
            if (fragment.isGarantiPayResult == true)
                fragment.checkoutCompleteStatusWithSucceed(value.data)
            else if (fragment.isAkbankDirektResult == true)
                fragment.checkoutCompleteStatusWithSucceed(value.data)
            else if (fragment.isGarantiLoanResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isPaycellResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isIsbankResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isCompayResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isFibabankResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isYkbPayResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isMasterPassLoanResult == true) fragment.checkoutCompleteStatus(value.data)
            else if (fragment.isBKMResult == true) fragment.checkoutCompleteStatus(value.data)
            else fragment.checkoutCompleteStatus(value.data)
        }
    }

}
