/*
 * Collects checkout-complete results and builds the result screen from them. Loading goes to the
 * activity's loading handler, and Error shows the fail view without any message. Result fills the
 * fragment's state and views, and a null emission does nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutCompleteViewCollector<T>(
    private val fragment: NewPaymentResultFragment
): FlowCollector<Resource<CheckoutCompleteResponse>?> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>?) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)
            is Resource.Error -> fragment.fillFailView()
            is Resource.Result -> {
                // The order matters: isSucceed, the response model and isQuickComPaymentOrder are
                // all set before fillViews. PaymentManager data is cleared only after the views
                // and analytics have run, and a missing response leaves both flags false.
                fragment.isSucceed = value.data?.success ?: false
                fragment.generateResponseModel(value.data)
                fragment.isQuickComPaymentOrder = value.data?.paymentResultParams?.isQuickComPaymentOrder ?: false
                fragment.fillViews()
                fragment.checkAndSendAnalyticsAndOmnitureData()
                PaymentManager.clearData()
            }
            null -> Unit
        }
    }
}
