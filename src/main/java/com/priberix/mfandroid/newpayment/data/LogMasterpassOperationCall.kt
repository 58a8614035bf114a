/*
 * Forwards a Masterpass operation log request unchanged to the repository's payment service and
 * returns whatever that call returns.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel

internal suspend fun PaymentRepositoryImpl.logMasterpassOperationCall(
    request: LogMasterPassOperationModel,
) = paymentService.logMasterpassOperation(request)
