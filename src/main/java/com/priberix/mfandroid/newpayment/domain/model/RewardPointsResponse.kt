/*
 * Serializable response carrying reward usage flags, a full-usage amount and RewardPoint entries.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

/**
 * Omitted points become an empty list, but an explicit null is still allowed.
 */
data class RewardPointsResponse(
    val success: Boolean?= false,
    val fullRewardUsagePermitted: Boolean?=false,
    val rewardUsageNotPermitted: Boolean?=false,
    val fullRewardUsageAmount: Double? = 0.0,
    val points: List<RewardPoint>?= listOf(),
):Serializable
