/*
 * Completes a MasterPass checkout by forwarding the request to paymentService and returning the
 * Retrofit response as is, so callers must check its status and body themselves.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutCompleteRequestModel
import retrofit2.Response

internal suspend fun PaymentRepositoryImpl.completeMasterPassCheckoutCall(
    request: MasterPassCheckoutCompleteRequestModel
): Response<CheckoutCompleteResponse> {
    return paymentService.completeMasterPassCheckout(request)
}
