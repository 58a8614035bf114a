/*
 * Passes the payment request model unchanged to paymentService.getParameters; it suspends, so
 * callers need a coroutine.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.PaymentRequestModel

internal suspend fun PaymentRepositoryImpl.getParametersRequest(paymentRequestModel: PaymentRequestModel) =
    paymentService.getParameters(paymentRequestModel)
