/*
 * Holds one titled payment group and its option list, as one kind of
 * OtherPaymentOptionsMainUIModel.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

data class OtherPaymentOptionsUIModel(
    val title: TitleUIModel? = null,
    val paymentGroup: String? = null,
    var list: List<PaymentOptionsUIModel>?
) : OtherPaymentOptionsMainUIModel()
