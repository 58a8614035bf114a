/*
 * Gathers the options for starting a MasterPass checkout into one Serializable value, with every
 * field nullable and defaulting to null.
 */
package com.priberix.mfandroid.newpayment.domain.model.masterpass

import com.priberix.mfandroid.newpayment.domain.model.InstantPayContext
import com.priberix.mfandroid.newpayment.domain.model.RewardModel
import java.io.Serializable

/**
 * instantPayContext is the only var, so it can be reassigned after construction; it still counts
 * in equals, hashCode and copy like the other fields.
 */
data class MasterPassCheckoutStartRequestModel(
    val cardHash: String? = null,
    val selectedCoupons: List<Long?>? = null,
    val createSession: Boolean? = null,
    val shipmentAddressId: Long? = null,
    val installment: Int? = null,
    val cardNumber: String? = null,
    val billingAddressId: Long? = null,
    val threeDSecure: Boolean? = null,
    var instantPayContext: InstantPayContext? = null,
    val buyerCouponId: Long? = null,
    val cartCouponId: Long? = null,
    val guestEmail: String? = null,
    val isSendPromotionalMail: Boolean? = null,
    val platformKey: String? = null,
    val shipmentPaymentOptionIdList: String? = null,
    val getirPara: Double? = null,
    val msisdn: String? = null,
    val rewards: List<RewardModel>? = null
) : Serializable
