/*
 * Handles an exception thrown during 3-D Secure checkout completion by publishing its message, or
 * an empty string when null, as an error on the view model's secure checkout state.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecureCheckoutErrorCollector(
    private val viewModel: OtherPaymentsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutCompleteResponse>>,
        exception: Throwable
    ) {
        viewModel._checkoutSecure.value = Resource.Error(exception.message.orEmpty())
    }
}
