/*
 * Declares the data source for the performance reports screen: one suspend call for order totals
 * and one for a paged stream of short links, both filtered by an optional start date.
 */
package com.priberix.mfandroid.fragment.influencerperformance.domain.repository

import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerShortLink
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface InfluencerPerformanceReportsRepository {

    suspend fun getInfluencerOrderTotalAmounts(
        startDate: String?
    ): NetworkResult<InfluencerOrderTotalAmounts>

    /**
     * Returns a stream of PagingData snapshots rather than a single page.
     */
    suspend fun getInfluencerLinks(
        startDate: String?
    ): Flow<PagingData<InfluencerShortLink>>
}
