/*
 * Sends a full GetirPara payment through the payment service, passing NApplication.recoSessionId,
 * read at call time, alongside the request model.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.domain.model.getir_para.PaymentFullGetirRequestModel
import com.priberix.mfandroid.nonbir.NApplication

internal suspend fun PaymentRepositoryImpl.payWithFullGetirParaCall(model: PaymentFullGetirRequestModel) =
    paymentService.payWithFullGetirPara(
        NApplication.recoSessionId,
        model,
    )
