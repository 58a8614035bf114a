/*
 * Contract for the ads list: a paging flow per query and sort code, plus state flows for the total
 * count and the sort options, null until known.
 */
package com.priberix.mfandroid.fragment.influencerads.domain.repository

import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsSortType
import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface InfluencerAdsRepository {

    val totalCount: StateFlow<Int?>

    val sortTypes: StateFlow<List<InfluencerAdsSortType>?>

    fun getInfluencerAds(query: String?, sortType: String?): Flow<PagingData<InfluencerAd>>
}
