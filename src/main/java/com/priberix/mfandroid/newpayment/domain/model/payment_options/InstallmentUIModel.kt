/*
 * Wraps a nullable installments response as one subtype of the sealed payment-options UI model.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse

data class InstallmentUIModel(
    var installment: InstallmentsResponse?
) : OtherPaymentOptionsMainUIModel()
