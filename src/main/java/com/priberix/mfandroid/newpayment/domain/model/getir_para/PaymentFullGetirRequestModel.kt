/*
 * Holds optional payment request fields, a CallbackDto among them, as a Serializable value.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import com.priberix.mfandroid.newpayment.domain.model.CallbackDto
import java.io.Serializable

/**
 * Every property has a default, so callers can pass any subset by name; Java serialization fails
 * if a non-null callbackDto is not itself Serializable.
 */
data class PaymentFullGetirRequestModel(
    val billingAddressId: Long? = null,
    val buyerCouponId: Long? = null,
    val callbackDto: CallbackDto? = null,
    val cartCouponId: Long? = null,
    val guestEmail: String? = null,
    val email: String? = null,
    val getirPara: Double? = null,
    val platformFeature: String? = null,
    val platformKey: String? = null,
    val quantity: String? = null,
    val selectedCoupons: List<Long>? = emptyList(),
    val sendPromotionalMail: Boolean? = null,
    val shipmentAddressId: Long? = null,
    val shipmentPaymentOptionIdList: String? = null
) : Serializable
