/*
 * Sends the coupon checkout-start call through the repository's paymentService, using the
 * CheckoutStartRequestModel fixed at construction, so every invoke sends that request.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import retrofit2.Response

class CheckoutStartCouponRequest(
    private val repository: PaymentRepositoryImpl,
    private val request: CheckoutStartRequestModel
) {

    /**
     * Non-success HTTP statuses come back inside this Response rather than as exceptions.
     */
    suspend operator fun invoke(): Response<CheckoutStartCouponResponse> {
        return repository.paymentService.checkoutStartCoupon(request)
    }
}
