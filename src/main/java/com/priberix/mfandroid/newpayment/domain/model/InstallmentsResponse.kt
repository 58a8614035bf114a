/*
 * Groups installment options with a message and display text; every field has a default, so
 * no-argument construction works.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class InstallmentsResponse(
    val message: String? = "",
    val installments: List<InstallmentItemModel>? = emptyList(),
    val bannerUrl: String? = "",
    val installmentDescription: String? = "",
    val isGetirCard: Boolean = false,
) : Serializable
