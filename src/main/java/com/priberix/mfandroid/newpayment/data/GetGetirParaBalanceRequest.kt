/*
 * Suspends on paymentService's balance call and returns its result unchanged.
 */
package com.priberix.mfandroid.newpayment.data

internal suspend fun PaymentRepositoryImpl.getGetirParaBalanceRequest() = paymentService.getGetirParaBalance()
