/*
 * Holds the checkout disclaimer, which defaults to an empty string, and an optional map of string
 * pairs for the agreements.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutAgreementResponse(
    val disclaimer: String? = "",
    val agreements: HashMap<String, String>? = null
) : Serializable
