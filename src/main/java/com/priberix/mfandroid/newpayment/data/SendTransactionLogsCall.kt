/*
 * Passes the transaction log request model straight to the payment service and returns that call's
 * result.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.TransactionLogRequestModel

internal suspend fun PaymentRepositoryImpl.sendTransactionLogsCall(model: TransactionLogRequestModel) =
    paymentService.sendTransactionLogs(model)
