/*
 * Outcome of completing a checkout. The success and inProgress flags default to false, and the
 * result parameters stay null unless they are supplied.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutCompleteResponse(
    val success: Boolean? = false, val inProgress: Boolean? = false,
    val paymentResultParams: PaymentResultParamsModel? = null
) : Serializable
