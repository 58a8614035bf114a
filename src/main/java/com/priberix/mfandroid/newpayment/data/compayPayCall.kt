/*
 * Sends a Compay payment for an order and acquirer and returns the raw Retrofit response with a
 * String body.
 */
package com.priberix.mfandroid.newpayment.data

import retrofit2.Response

internal suspend fun PaymentRepositoryImpl.compayPayCall(
    orderNumber: String,
    acquirerId: String
): Response<String> {
    return paymentService.compayPay(orderNumber, acquirerId)
}
