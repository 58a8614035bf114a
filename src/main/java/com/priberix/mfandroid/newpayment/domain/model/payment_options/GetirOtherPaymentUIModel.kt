/*
 * Mutable, Serializable UI state holding flags and a balance kept both as a Double and as
 * formatted text; every field is nullable, so null differs from false.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

data class GetirOtherPaymentUIModel(
    var shouldShowGetirBadge: Boolean? = false,
    var getirPhoneNumberExist: Boolean? = false,
    var fullGetirParaUsable: Boolean? = false,
    var getirBalanceWithCurrency: String? = null,
    var getirBalance: Double? = 0.0,
    var getirConfigFlag: Boolean? = null,
) : Serializable
