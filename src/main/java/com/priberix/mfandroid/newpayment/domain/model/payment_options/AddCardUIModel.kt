/*
 * A payment-option entry whose two nullable models are mutable vars, so they can be filled in
 * after construction.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

data class AddCardUIModel(
    override val type: Int,
    override val paymentType: String,
    var masterpassModel: MasterpassModel? = null,
    var getirOtherPaymentUIModel: GetirOtherPaymentUIModel? = null
) : PaymentOptionsUIModel()
