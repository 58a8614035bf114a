/*
 * Forwards the checkout-start request model to PaymentService and returns its Retrofit Response
 * unchanged, so the caller must check the HTTP status and read the body or error body itself.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import retrofit2.Response

internal suspend fun startMasterPassCheckoutRequest(
    paymentService: PaymentService,
    request: MasterPassCheckoutStartRequestModel
): Response<MasterPassCheckoutStartResponse> {
    return paymentService.startMasterPassCheckout(request)
}
