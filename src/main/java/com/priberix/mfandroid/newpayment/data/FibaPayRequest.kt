/*
 * Passes the order number unchanged to paymentService and returns its result.
 */
package com.priberix.mfandroid.newpayment.data

internal suspend fun PaymentRepositoryImpl.fibaPayRequest(orderNumber: String) = paymentService.fibaPay(orderNumber)
