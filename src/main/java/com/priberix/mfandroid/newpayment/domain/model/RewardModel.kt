/*
 * Immutable Serializable reward value; alias and amount default to null, unlike RewardPoint.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class RewardModel(
    val alias: String? = null,
    val amount: Double?=null,
    val displayName: String?="",
    val specialReward: Boolean?=false
) : Serializable
