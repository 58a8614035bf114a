/*
 * Gathers the inputs of a contract request as optional values that all default to null, so callers
 * name only the fields they set.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

/**
 * As a data class, requests with equal fields compare equal, and copy() yields variants that
 * differ in chosen fields.
 */
data class ContractRequestModel(
    val agreementType: String? = null,
    val billingAddressId: Long? = null,
    val buyerCouponId: Long? = null,
    val cartCouponId: Long? = null,
    val creditCardPayment: CreditCardPaymentModel? = null,
    val email: String? = null,
    val guestEmail: String? = null,
    val paymentType: String? = null,
    val platformFeature: String? = null,
    val platformKey: String? = null,
    val selectedCoupons: List<Long>? = null,
    val shipmentAddressId: Long? = null,
    val shipmentPaymentOptionIdList: String? = null,
    val getirPara: Double? = null
) : Serializable
