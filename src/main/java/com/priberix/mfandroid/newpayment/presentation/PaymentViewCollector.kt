/*
 * Collects checkout-completion emissions for the payment result fragment: loading goes to the
 * activity's handler, an error shows the fail view without any message, and a result sets the
 * flags, builds the response model, fills the views, then sends analytics.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewCollector(private val fragment: PaymentResultFragment) : FlowCollector<Resource<CheckoutCompleteResponse>> {
    override suspend fun emit(value: Resource<CheckoutCompleteResponse>) {
        if (value is Resource.Loading) fragment.baseActivity.handleLoading(value)
        else if (value is Resource.Error) fragment.fillFailView()
        else if (value is Resource.Result) {
            // Null data or fields make both flags false.
            fragment.isSucceed = value.data?.success ?: false
            fragment.isProgress = value.data?.inProgress ?: false
            fragment.generateResponseModel(value.data)
            fragment.fillViews()
            fragment.checkAndSendAnalyticsAndOmnitureData()
        }
    }
}
