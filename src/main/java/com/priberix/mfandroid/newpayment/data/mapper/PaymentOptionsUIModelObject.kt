/*
 * Turns a nullable payment options response into the main UI model for the payment screen. Each
 * non-null option becomes one OtherPaymentOptionsUIModel. Agreements, MasterPass values and the
 * flag fields are copied across unchanged. MasterPass availability is derived from the credit card
 * group's items together with the MasterPass msisdn. A null response gives a model holding only an
 * empty options list.
 */
package com.priberix.mfandroid.newpayment.data.mapper

import com.priberix.mfandroid.mappers.AbstractMapper
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsResponse

object PaymentOptionsUIModelObject : AbstractMapper<PaymentOptionsResponse?, PaymentOptionsMainUIModel>() {
    override fun map(input: PaymentOptionsResponse?): PaymentOptionsMainUIModel {
        input?.let {
            return PaymentOptionsMainUIModel(
                otherPaymentOptionsUIModelList = mutableListOf<OtherPaymentOptionsUIModel>().apply {
                    // A null or empty paymentOptions list skips the block, so the options list
                    // stays empty. Null entries are dropped by filterNotNull before mapping, and
                    // the remaining options keep their response order.
                    it.paymentOptions?.takeIf { list ->
                        list.isNotEmpty()
                    }?.filterNotNull()?.let { options ->
                        options.forEach { option ->
                            add(
                                OtherPaymentOptionsUIModel(
                                    title = TitleUIModelObject.map(option),
                                    paymentGroup = option.paymentGroup,
                                    list = if (option.paymentGroup == "CREDIT_CARD") {
                                        // The "CREDIT_CARD" group ignores its own optionItems; its
                                        // list always holds exactly one card model. Every other
                                        // group has its optionItems handed to
                                        // createPaymentOptionsList.
                                        mutableListOf(createCardModel())
                                    } else {
                                        createPaymentOptionsList(option.optionItems)
                                    },
                                ),
                            )
                        }
                    }
                },
                agreements = it.agreements,
                masterpassValues = it.masterpassValues,
                // the credit card group offers MASTERPASS and an msisdn is known
                isMasterPassAvailable =
                    it.paymentOptions?.find { option ->
                        option?.paymentGroup == "CREDIT_CARD"
                    }?.optionItems?.find { optionItem ->
                        optionItem.paymentType == "MASTERPASS"
                    } != null && !it.masterpassValues?.msisdn.isNullOrEmpty(),
                getirParaPaymentActive = it.getirParaPaymentActive,
                fullGetirParaUsable = it.fullGetirParaUsable,
                binNumberValidationData = it.binNumberValidationData,
            )
        }
        // Reached only when the input is null. Every field other than the options list keeps its
        // constructor default.
        return PaymentOptionsMainUIModel(
            otherPaymentOptionsUIModelList = listOf(),
        )
    }
}
