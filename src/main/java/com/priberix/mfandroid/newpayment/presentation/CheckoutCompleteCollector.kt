/*
 * Polls for checkout completion and publishes the final outcome to the view model's
 * checkout-complete state. While a successful response reports inProgress, a main-thread handler
 * waits 2000 ms, increments the view model's shared attempt counter, and then either requests
 * again through checkoutComplete or stops once completeNumber attempts are reached. When it stops,
 * it publishes the still-in-progress data as the result. The counter is reset to zero whenever a
 * result is published, so the next checkout starts counting afresh.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Handler
import android.os.Looper
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutCompleteCollector(

    private val viewModel: OtherPaymentsViewModel,
    private val checkoutId: String
) : FlowCollector<NetworkResult<CheckoutCompleteResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutCompleteResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // Only an explicit true keeps polling. A null or false inProgress publishes the
                // result at once.
                if (value.data.inProgress == true) {
                    // Still in progress: poll again after a delay until the attempt limit is reached
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // The counter lives on the view model, so it is shared across polls. For
                        // example, with completeNumber 3, the third delayed tick reaches 3 and
                        // publishes instead of requesting again.
                        viewModel.checkoutCompleteRequestCount++
                        if (viewModel.checkoutCompleteRequestCount >= viewModel.completeNumber) {
                            viewModel.checkoutCompleteRequestCount = 0
                            // Loading(false) is written first and the result second, so the state
                            // ends on the result.
                            viewModel._checkoutComplete.value = Resource.Loading(false)
                            viewModel._checkoutComplete.value = Resource.Result(value.data)
                        } else {
                            viewModel.checkoutComplete(checkoutId)
                        }
                    }, 2000)
                } else {
                    viewModel.checkoutCompleteRequestCount = 0
                    viewModel._checkoutComplete.value = Resource.Loading(false)
                    viewModel._checkoutComplete.value = Resource.Result(value.data)
                }
            }

            is NetworkResult.Error -> {
                // The error is logged with the checkout-complete referrer and tracked before the
                // error state is published.
                viewModel.sendTransactionLogs(
                    it = value,
                    referrerUrl = ReferrerUrlType.CHECKOUT_COMPLETE.value
                )
                FirebaseEventHelper.orderNumberTrackingEvent(
                    ContextManager.context,
                    "OtherPaymentsVM  GenericError it.message: ${value.errorMessage?.message}"
                )
                viewModel._checkoutComplete.value = Resource.Loading(false)
                // A null error message becomes an empty string in the Error state.
                viewModel._checkoutComplete.value = Resource.Error(value.errorMessage?.message.orEmpty())
            }

            else -> {
                // Any other result kind is only tracked. The state is left unchanged and no
                // further request is made.
                FirebaseEventHelper.orderNumberTrackingEvent(
                    ContextManager.context,
                    "OtherPaymentsVM else"
                )
            }
        }
    }
}
