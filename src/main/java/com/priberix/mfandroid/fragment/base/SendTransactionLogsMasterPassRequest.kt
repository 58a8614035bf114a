/*
 * Posts the Masterpass transaction log model to the payment service and returns the raw Retrofit
 * response, leaving the status and body checks to the caller.
 */
package com.priberix.mfandroid.fragment.base

import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogRequestModel
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogsResponse

import retrofit2.Response

suspend fun BaseFragment.sendTransactionLogsMasterPassRequest(
    service: PaymentService,
    model: TransactionLogRequestModel
): Response<TransactionLogsResponse> = service.sendTransactionLogs(model)
