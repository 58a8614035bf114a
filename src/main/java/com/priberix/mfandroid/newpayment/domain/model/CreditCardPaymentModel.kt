/*
 * Describes a card payment whose fields are var and default to null, so they can be filled after
 * construction.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CreditCardPaymentModel(
    var cardInfo: CardInfoModel? = null,
    var installment: Int? = null,
    var rewards: List<RewardModel>? = null,
    var threeDSecure: Boolean? = null
) : Serializable
