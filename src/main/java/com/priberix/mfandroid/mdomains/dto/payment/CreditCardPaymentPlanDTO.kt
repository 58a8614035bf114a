/*
 * Describes one credit card's installment payment plan, with its logo, colors and banner, as a
 * Serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

/**
 * Entries in the installment list may be null.
 */
data class CreditCardPaymentPlanDTO(
    val name: String? = null,
    val logoUrl: String? = null,
    val colorCode: String? = null,
    val translucentColorCode: String? = null,
    val installmentPayments: List<InstallmentPaymentDTO?> = ArrayList(),
    val isGetirCard: Boolean? = false,
    val installmentDescription: String? = "",
    val bannerUrl:String? = ""
) : Serializable
