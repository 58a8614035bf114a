/*
 * Carries installment count text, its bold variant and the maximum count, all defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.payment

import java.io.Serializable

data class InstallmentCountInfo(
    val installmentCountText: String? = null,
    val installmentCountTextBold: String? = null,
    val maxInstallmentCount: Long? = null
) : Serializable
