/*
 * Carries one installment option's values; every field is optional or has a default.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

/**
 * Implements Serializable, so instances can pass through Java serialization.
 */
data class InstallmentPaymentDTO(
    val months: Int? = null,
    val installmentAmount: String? = null,
    val totalAmount: String? = null,
    val installment: String? = null,
    val installmentDetail: String? = null,
    val hasInterestRate: Boolean = false
) : Serializable
