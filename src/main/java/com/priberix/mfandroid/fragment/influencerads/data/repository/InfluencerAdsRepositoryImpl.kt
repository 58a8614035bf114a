/*
 * Builds a paged stream of influencer ads for a seller-nickname query and sort code, and
 * republishes the total count and sort options that page loads report. Each getInfluencerAds call
 * creates a new Pager, whose factory makes a fresh paging source on every refresh. Each source
 * gets callbacks that write into the two shared state flows, so the latest report from any pager
 * overwrites what collectors see. Both flows stay null until a load reports.
 */
package com.priberix.mfandroid.fragment.influencerads.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsSortType
import com.priberix.mfandroid.fragment.influencerads.data.pagingdatasource.InfluencerAdsPagingDataSource
import com.priberix.mfandroid.fragment.influencerads.data.service.InfluencerAdsService
import com.priberix.mfandroid.fragment.influencerads.domain.repository.InfluencerAdsRepository
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InfluencerAdsRepositoryImpl(
    private val service: InfluencerAdsService,
) : InfluencerAdsRepository {

    private companion object {
        /**
         * Ten items are requested per page, and the next page starts loading once the user scrolls
         * within five items of the loaded end.
         */
        private const val ITEMS_PER_PAGE = 10
        private const val PREFETCH_DISTANCE = 5
    }

    /**
     * Null until the first page load reports a count; collectors see it read-only through
     * totalCount.
     */
    private val _totalCount = MutableStateFlow<Int?>(null)
    override val totalCount: StateFlow<Int?> = _totalCount.asStateFlow()

    private val _sortTypes = MutableStateFlow<List<InfluencerAdsSortType>?>(null)
    override val sortTypes: StateFlow<List<InfluencerAdsSortType>?> = _sortTypes.asStateFlow()

    /**
     * Query and sortType are captured by the factory, so a refresh reuses the same filters and
     * changing them needs a new call and a new flow.
     */
    override fun getInfluencerAds(query: String?, sortType: String?): Flow<PagingData<InfluencerAd>> {
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = PREFETCH_DISTANCE,
            ),
            pagingSourceFactory = {
                InfluencerAdsPagingDataSource(
                    service = service,
                    query = query,
                    sortType = sortType,
                    onFetchTotalCount = { totalCount ->
                        _totalCount.update { totalCount }
                    },
                    onFetchSortTypes = { sortTypes ->
                        _sortTypes.update { sortTypes }
                    },
                )
            },
        ).flow
    }
}
