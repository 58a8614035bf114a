/*
 * Declares the single suspend call that fetches an influencer's order total amounts as a
 * NetworkResult, optionally from a start date.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.domain.repository

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.network.NetworkResult

interface InfluencerDashboardRepository {
    suspend fun getInfluencerOrderTotalAmounts(startDate: String?): NetworkResult<InfluencerOrderTotalAmounts>
}
