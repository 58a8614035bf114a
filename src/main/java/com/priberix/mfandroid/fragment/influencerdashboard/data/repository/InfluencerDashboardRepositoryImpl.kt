/*
 * Implements the dashboard repository by forwarding each request to the Retrofit service and
 * letting handleApi turn that call into a NetworkResult.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.data.repository

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerdashboard.domain.repository.InfluencerDashboardRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.InfluencerDashboardService

class InfluencerDashboardRepositoryImpl(
    private val service: InfluencerDashboardService,
) : InfluencerDashboardRepository {

    override suspend fun getInfluencerOrderTotalAmounts(startDate: String?): NetworkResult<InfluencerOrderTotalAmounts> {
        // startDate goes to the service unchanged, including null; the lambda is handed to
        // handleApi rather than called here.
        return handleApi { service.getInfluencerOrderTotalAmounts(startDate) }
    }
}
