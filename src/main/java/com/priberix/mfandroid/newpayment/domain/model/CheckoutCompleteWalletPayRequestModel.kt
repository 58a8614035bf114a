/*
 * Immutable serializable value whose three strings (order number, otp, token) are all required.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutCompleteWalletPayRequestModel(
    val orderNumber:String,
    val otp:String,
    val token:String
):Serializable
