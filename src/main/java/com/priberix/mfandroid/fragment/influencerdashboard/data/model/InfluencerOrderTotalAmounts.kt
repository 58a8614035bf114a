/*
 * Carries an influencer's order totals, earnings, claim and invoice figures, plus a nested list of
 * InfluencerAd entries.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.data.model

import java.io.Serializable

/**
 * Every field is nullable, and money values are strings, so callers must handle null and parse
 * before arithmetic.
 */
data class InfluencerOrderTotalAmounts(
    val totalAmount: String?,
    val initialTotalAmount: String?,
    val influencerId: Long?,
    val visitCount: Int?,
    val totalQuantity: Int?,
    val monthEarnings: String?,
    val monthData: String?,
    val totalCommissionAmount: String?,
    val claimAmount: String?,
    val claimQuantity: Int?,
    val taxExemption: Boolean?,
    val pendingInvoices: Int?,
    val influencerAds: List<InfluencerAd>?,
    val influencerAdCommissionTitle: String?
) : Serializable
