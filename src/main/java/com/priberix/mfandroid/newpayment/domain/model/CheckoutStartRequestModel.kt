/*
 * Holds the input for starting a checkout as one immutable value; every field defaults to null, so
 * callers pass by name only what a given payment path needs.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if any non-null callbackDto or instantPayContext
 * is itself serializable.
 */
data class CheckoutStartRequestModel(
    val bankIca: String? = null,
    val billingAddressId: Long? = null,
    val buyerCouponId: Long? = null,
    val callbackDto: CallbackDto? = null,
    val cardHash: String? = null,
    val cardNumber: String? = null,
    val cartCouponId: Long? = null,
    val email: String? = null,
    val deviceType: String? = null,
    val guestEmail: String? = null,
    val instantPayContext: InstantPayContext? = null,
    val paymentType: String? = null,
    val platformFeature: String? = null,
    val platformKey: String? = null,
    val quantity: String? = null,
    val selectedCoupons: List<Long>? = null,
    val sendPromotionalMail: Boolean? = null,
    val shipmentAddressId: Long? = null,
    val useAllPoints: Boolean? = null,
    val usedPoints: Int? = null,
    val acquirerId: String? = null,
    val isSendPromotionalMail: Boolean? = null,
    val shipmentPaymentOptionIdList: String? = null
) : Serializable
