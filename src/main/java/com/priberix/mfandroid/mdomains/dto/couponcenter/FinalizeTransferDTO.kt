/*
 * Outcome of finishing a transfer; every field is nullable with a null default.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class FinalizeTransferDTO(
    val requiredOtp: Boolean? = null,
    val success: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val postTransactionBalance: Long? = null,
) : Serializable
