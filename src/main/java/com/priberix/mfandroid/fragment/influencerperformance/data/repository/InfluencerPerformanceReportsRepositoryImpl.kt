/*
 * Supplies influencer performance data from two services: a paged stream of short links and a
 * one-shot total amounts result. Links come from a Pager that builds a new
 * InfluencerLinksPagingDataSource, bound to the given start date, whenever paging needs a fresh
 * source. Totals are fetched once per call and handed back as the NetworkResult produced by
 * handleApi.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerShortLink
import com.priberix.mfandroid.fragment.influencerperformance.data.pagingdatasource.InfluencerLinksPagingDataSource
import com.priberix.mfandroid.fragment.influencerperformance.data.service.InfluencerPerformanceReportsService
import com.priberix.mfandroid.fragment.influencerperformance.domain.repository.InfluencerPerformanceReportsRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.InfluencerDashboardService
import kotlinx.coroutines.flow.Flow

class InfluencerPerformanceReportsRepositoryImpl(
    private val totalAmountsService: InfluencerDashboardService,
    private val performanceReportsService: InfluencerPerformanceReportsService
) : InfluencerPerformanceReportsRepository {

    private companion object {
        private const val ITEMS_PER_PAGE = 10
        /**
         * Pages of ten items are requested, and another load starts once the user comes within
         * five items of the edge of the loaded list.
         */
        private const val PREFETCH_DISTANCE = 5
    }

    override suspend fun getInfluencerLinks(startDate: String?): Flow<PagingData<InfluencerShortLink>> {
        // Each call returns a new Flow, and every source that Pager creates for it keeps the same
        // start date and begins at page 0.
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = PREFETCH_DISTANCE
            ),
            pagingSourceFactory = {
                InfluencerLinksPagingDataSource(
                    startDate = startDate,
                    service = performanceReportsService,
                )
            }
        ).flow
    }

    override suspend fun getInfluencerOrderTotalAmounts(startDate: String?): NetworkResult<InfluencerOrderTotalAmounts> {
        return handleApi {
            totalAmountsService.getInfluencerOrderTotalAmounts(startDate)
        }
    }
}
