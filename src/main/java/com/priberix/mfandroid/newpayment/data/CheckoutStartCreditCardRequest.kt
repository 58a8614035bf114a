/*
 * Sends the credit-card checkout-start call through the repository's paymentService, using the
 * PaymentRequestModel fixed at construction, so every invoke sends that request.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.domain.model.PaymentRequestModel
import retrofit2.Response

class CheckoutStartCreditCardRequest(
    private val repository: PaymentRepositoryImpl,
    private val request: PaymentRequestModel) {

 /**
  * Returns the unparsed Retrofit Response, so callers must check its status and body.
  */
 suspend operator fun invoke() : Response<CheckoutStartCreditCardResponse>{
     return repository.paymentService.checkoutStartCreditCard(request)
 }
}
