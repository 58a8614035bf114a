/*
 * Holds the values of one payment request; every field defaults to null except selectedCoupons,
 * which starts empty, and the four var fields can be filled in after construction.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

/**
 * Java serialization also writes any non-null CreditCardPaymentModel and InstantPayContext, so
 * those types must be serializable too or writing throws.
 */
data class PaymentRequestModel(
    val billingAddressId: Int? = null,
    val buyerCouponId: Long? = null,
    val cartCouponId: Long? = null,
    val createSession: Boolean? = null,
    var creditCardPayment: CreditCardPaymentModel? = null,
    val guestEmail: String? = null,
    var instantPayContext: InstantPayContext? = null,
    val paymentType: String? = null,
    val platformFeature: String? = null,
    val platformKey: String? = null,
    val selectedCoupons: List<Long>? = listOf(),
    val shipmentAddressId: Int? = null,
    val useAllPoints: Boolean? = null,
    val usedPoints: Int? = null,
    var buttonTransactionId: Int? = null,
    var orderNumber: String? = null,
    val isSendPromotionalMail: Boolean? = null,
    val shipmentPaymentOptionIdList: String? = null,
    val getirPara: Double? = null
) : Serializable
