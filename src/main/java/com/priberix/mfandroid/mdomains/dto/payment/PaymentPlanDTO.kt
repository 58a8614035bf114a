/*
 * Holds a serializable payment plan: amount strings, card and corporate card plan lists, a month
 * range and installment info.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

/**
 * Only interestFreeInstallment has no default, so callers must pass it, even as null.
 */
data class PaymentPlanDTO(
        var amount: String? = null,
        val creditCardPaymentPlans: List<CreditCardPaymentPlanDTO>? = ArrayList(),
        val corpCreditCardPaymentPlans: List<CreditCardPaymentPlanDTO>? = ArrayList(),
        var minInstallmentAmount: String? = null,
        var firstMonth: Int? = null,
        var finalMonth: Int? = null,
        var onlyCorpInstallment: Boolean = false,
        val interestFreeInstallment: InterestFreeInstallment?,
        val installmentCountInfo: InstallmentCountInfo? = null
) : Serializable
