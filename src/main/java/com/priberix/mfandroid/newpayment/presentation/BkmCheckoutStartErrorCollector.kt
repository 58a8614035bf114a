/*
 * Handles an exception thrown while starting a checkout by taking the view model's checkout-start
 * state out of loading and then publishing the exception message as an error.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class BkmCheckoutStartErrorCollector(
    private val viewModel: OtherPaymentsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutStartResponseModel>>,
        exception: Throwable
    ) {
        // Loading(false) is posted before the error so observers stop showing progress first; a
        // null message becomes an empty string.
        viewModel._checkoutStartUIState.value = Resource.Loading(false)
        viewModel._checkoutStartUIState.value = Resource.Error(exception.message.orEmpty())
    }
}
