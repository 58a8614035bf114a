/*
 * Request that completes a checkout. It needs the order number, while the purchase commit token is
 * optional and null by default.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutCompleteRequestModel(
    val orderNumber: String,
    val commitPurchaseToken: String? = null
) : Serializable
