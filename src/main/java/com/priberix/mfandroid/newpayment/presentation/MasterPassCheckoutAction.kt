/*
 * Starts a MasterPass checkout from the payment state held in BasePaymentViewModel and collects
 * the returned flow. invoke reads the selected card, installment, entered card number, guest
 * details, rewards and Getir Para choice from the model. It builds a start request through
 * createMasterPassCheckoutStartRequestModel and passes the resulting flow to a
 * MasterPassCheckoutCollector, which writes the outcomes back to the model. The
 * isRegisterAndPurchase flag chooses where the 3D Secure setting comes from and is forwarded to
 * the collector. If useCase is null, or startMasterPassCheckout returns null, nothing is
 * collected.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.data.mapper.InstantPaymentObjectMapper
import com.priberix.mfandroid.newpayment.data.mapper.createMasterPassCheckoutStartRequestModel
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.payment.MasterpassHelper

internal class MasterPassCheckoutAction(
    private val model: BasePaymentViewModel,
    private val isRegisterAndPurchase: Boolean
) {

    suspend operator fun invoke() {
        // For register-and-purchase, the 3D flag comes from the entered-card UI model, and is null
        // if that model is null. Otherwise it comes from masterPass3dCB. The same value goes into
        // both the request and the collector, so failure logs report the setting that was sent.
        val is3dSecure =
            if (isRegisterAndPurchase) model.payWithCardUIModel?.isThreeDPayment else model.masterPass3dCB
        model.useCase?.startMasterPassCheckout(
            createMasterPassCheckoutStartRequestModel(
                createSession = true,
                paymentData = model.paymentData,
                instantPayContext = InstantPaymentObjectMapper.map(model.instantPayment),
                cardHash = model.selectedMasterPassCard?.uniqueId,
                installment = model.selectedInstallment?.months,
                cardNumber = model.payWithCardUIModel?.cardNumber,
                threeDSecure = is3dSecure,
                guestMail = model.guestModel?.email,
                isSendPromotionalMail = model.guestModel?.isSendPromotionalMail,
                platformKey = NApplication.recoSessionId,
                shipmentPaymentOptionIdList = model.paymentData?.shipmentPaymentOptionIdList,
                getirPara = if (model.getirBadgeUIModel.payWithGetirSelected) model.getirBadgeUIModel.getirParaBalance else null,
                msisdn = MasterpassHelper.masterpassMsisdn,
                rewards = model.usedRewards.toList()
            )
        )?.collect(
            MasterPassCheckoutCollector(
                model = model,
                is3dSecure = is3dSecure,
                isRegisterAndPurchase = isRegisterAndPurchase
            )
        )
    }
}
