/*
 * Sends one Masterpass operation record to the payment service and returns the raw response, whose
 * body is a string.
 */
package com.priberix.mfandroid.fragment.base

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.newpayment.data.source.PaymentService

import retrofit2.Response

suspend fun BaseFragment.logMasterPassTransactionsRequest(
    service: PaymentService,
    model: LogMasterPassOperationModel
): Response<String> = service.logMasterpassOperation(model)
