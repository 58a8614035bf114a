/*
 * Holds interest-free installment text variants plus the maximum amount and count, all nullable.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

/**
 * No defaults, so callers must pass all five values, though null is allowed.
 */
data class InterestFreeInstallment(
    val interestFreeInstallmentAmountAndCountText: String?,
    val interestFreeInstallmentCountTextBold: String?,
    val interestFreeInstallmentAmountAndCountTextSemiBold: String?,
    val maxInterestFreeInstallmentAmount: String?,
    val maxInterestFreeInstallmentCount: Long?
) : Serializable
