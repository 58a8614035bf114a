/*
 * Sends the contract request model to paymentService along with NApplication.recoSessionId, which
 * is read each time this runs.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.ContractRequestModel
import com.priberix.mfandroid.nonbir.NApplication

internal suspend fun PaymentRepositoryImpl.getCheckoutContractRequest(contractRequestModel: ContractRequestModel) =
    paymentService.getCheckoutContract(NApplication.recoSessionId, contractRequestModel)
