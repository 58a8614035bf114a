/*
 * Carries a balance result or an error code and message; every field is nullable and defaults to
 * null when the value is absent.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import java.io.Serializable

data class GetirParaBalanceResponse(
    val balance: Double? = null,
    val balanceWithCurrency: String? = null,
    val currency: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val phoneNumber: String? = null
): Serializable
