/*
 * Like RewardModel, except amount defaults to 0.0 and alias to empty.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class RewardPoint(
    val amount: Double?=0.0,
    val alias: String?="",
    val displayName: String?="",
    val specialReward: Boolean?=false
):Serializable
