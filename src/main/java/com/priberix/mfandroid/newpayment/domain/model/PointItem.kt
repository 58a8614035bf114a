/*
 * Serializable reward entry; only showDivider is var, so it can change after construction while
 * other fields stay fixed.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class PointItem(
    val paymentRewardAmount: Double?,
    val alias: String? = "",
    val paymentRewardText: String?,
    val isSelected: Boolean,
    val specialReward: Boolean?,
    var showDivider: Boolean? = false
) : Serializable
