/*
 * Sends the checkout-start call through the repository's paymentService, using the request model
 * fixed at construction, so every invoke sends that request.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import retrofit2.Response

class CheckoutStartRequest(
    private val repository: PaymentRepositoryImpl,
    private val request: CheckoutStartRequestModel
) {

    /**
     * Passes the Retrofit Response straight back, so callers must check its status and body.
     */
    suspend operator fun invoke() : Response<CheckoutStartResponseModel> = repository.paymentService.checkoutStart(request)

}
