/*
 * Starts a MasterPass loan checkout by passing the request model straight to paymentService and
 * returning its Retrofit response unchanged, without checking the status.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartRequestModel
import retrofit2.Response

internal suspend fun PaymentRepositoryImpl.checkoutStartMasterPassLoanCall(
    request: CheckoutStartRequestModel
): Response<CheckoutStartMasterpassLoanResponse> {
    return paymentService.checkoutStartMasterPassLoan(request)
}
