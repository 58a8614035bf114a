/*
 * Holds mutable badge state for the GetirPara payment option: activity, balance and currency,
 * selection, preselected type and phone number.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType

/**
 * Only payWithGetirSelected is non-null; getirParaPaymentActive defaults to null, unlike the two
 * flags that default to false.
 */
@StabilityInferred(parameters = 0)
data class GetirBadgeUIModel(
    var getirParaPaymentActive: Boolean? = null,
    var getirPhoneNumberExist: Boolean? = false,
    var fullGetirParaUsable: Boolean? = false,
    var getirParaBalance: Double? = null,
    var getirParaBalanceCurrency: String? = null,
    var payWithGetirSelected: Boolean = false,
    var preSelectedPaymentType: PaymentType? = null,
    var phoneNumber : String? = null,
    var phoneNumberWithMask : String? = null
)
