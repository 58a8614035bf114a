/*
 * Summarizes an order's payment, with amounts held as text and nested discount details.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import java.io.Serializable

/**
 * Every field is nullable, so any part of the summary may be missing.
 */
data class Payment (
    val cargoAmount : String?,
    val creditCardImageUrl : String?,
    val getirDeliveryAmount : String?,
    val installment : String?,
    val installmentCharge : String?,
    val orderAmount : String?,
    val orderDiscount : OrderDiscount?,
    val paymentInfo : String?,
    val paymentType : String?,
    val creditCardDiscount : CreditCardDiscount?
) : Serializable
