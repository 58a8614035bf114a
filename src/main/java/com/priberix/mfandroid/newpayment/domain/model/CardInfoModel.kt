/*
 * Holds the card data for a payment, and every field defaults to null. Only cardNumber is mutable,
 * so it can be replaced after construction.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CardInfoModel(
    val cardHash: String? = null,
    val cardHolderName: String? = null,
    var cardNumber: String? = null,
    val cvc: String? = null,
    val expireMonth: Int? = null,
    val expireYear: Int? = null
) : Serializable
