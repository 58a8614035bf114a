/*
 * Receives results of the 3-D Secure checkout-complete request and drives the view model's secure
 * checkout state. A success still marked in progress waits two seconds on the main thread and
 * bumps the view model's shared attempt counter. It then asks the view model to request again, or
 * stops once the counter reaches completeNumber. A finished success resets the counter and
 * publishes the result. An error is sent to the transaction logs and published as an error
 * message.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Handler
import android.os.Looper
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecureCheckoutCollector(


    private val viewModel: OtherPaymentsViewModel,
    private val checkoutId: String
) : FlowCollector<NetworkResult<CheckoutCompleteResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutCompleteResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // A null inProgress counts as finished, so only true starts another poll.
                if (value.data.inProgress == true) {
                    // Still in progress: poll again after a delay until the attempt limit is reached
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        viewModel.checkoutCompleteRequestCountSecure++
                        if (viewModel.checkoutCompleteRequestCountSecure >= viewModel.completeNumber) {
                            viewModel.checkoutCompleteRequestCountSecure = 0
                            viewModel._checkoutSecure.value = Resource.Loading(false)
                            viewModel._checkoutSecure.value = Resource.Result(value.data)
                        } else {
                            viewModel.checkoutCompleteForSecure(checkoutId)
                        }
                    }, 2000)
                } else {
                    // Resetting here lets the next secure checkout count its attempts from zero.
                    viewModel.checkoutCompleteRequestCountSecure = 0
                    viewModel._checkoutSecure.value = Resource.Loading(false)
                    viewModel._checkoutSecure.value = Resource.Result(value.data)
                }
            }

            is NetworkResult.Error -> {
                viewModel.sendTransactionLogs(
                    it = value,
                    is3DSecure = true,
                    referrerUrl = ReferrerUrlType.CHECKOUT_COMPLETE.value
                )
                viewModel._checkoutSecure.value = Resource.Loading(false)
                viewModel._checkoutSecure.value = Resource.Error(value.errorMessage?.message.orEmpty())
            }

            else -> {}
        }
    }
}
