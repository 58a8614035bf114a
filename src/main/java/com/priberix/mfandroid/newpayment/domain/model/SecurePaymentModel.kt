/*
 * Serializable pair of data and orderNumber; both default to empty strings, not null.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class SecurePaymentModel(
    val data: String? = "",
    val orderNumber: String? = ""
):Serializable
