/*
 * Carries card payment input as plain values: holder name, number, expiry month and year, CVC and
 * phone, with save-card and 3D payment flags.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class PayWithCardUIModel(
    val cardHolderFullName: String? = null,
    val cardNumber: String? = null,
    val expireMonth: Int? = null,
    val expireYear: Int? = null,
    val cvcNumber: String? = null,
    var isSaveCard: Boolean = false,
    val phoneNumber: String? = null,
    var cardName: String? = null,
    var isThreeDPayment: Boolean = false
) :Serializable
