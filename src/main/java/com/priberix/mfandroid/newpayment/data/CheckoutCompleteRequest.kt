/*
 * Sends the checkout-complete call through the repository's paymentService, using the request
 * model fixed at construction, so every invoke sends that same request.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import retrofit2.Response

class CheckoutCompleteRequest (
    private val repository: PaymentRepositoryImpl,
    private val request : CheckoutCompleteRequestModel
        ) {

    /**
     * Returns the raw Retrofit Response, so callers must check its status and body themselves.
     */
    suspend operator fun invoke() : Response<CheckoutCompleteResponse>{
        return repository.paymentService.checkoutComplete(request)
    }

}
