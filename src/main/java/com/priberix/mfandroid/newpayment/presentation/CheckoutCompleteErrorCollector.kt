/*
 * Handles an exception thrown while completing a checkout. It logs the exception message as a
 * Firebase tracking event and then sets the view model's checkout-complete state to an error.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutCompleteErrorCollector(
    private val viewModel: OtherPaymentsViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutCompleteResponse>>,
        exception: Throwable
    ) {
        FirebaseEventHelper.orderNumberTrackingEvent(
            ContextManager.context,
            "OtherPaymentsVM  catch it.message: ${exception.message}"
        )
        // Unlike the other handlers, no Loading(false) is posted first, so the state goes straight
        // to error; a null message becomes an empty string.
        viewModel._checkoutComplete.value = Resource.Error(exception.message.orEmpty())
    }
}
