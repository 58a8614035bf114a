/*
 * Builds a paged flow of ad products for one ad and category group, and exposes the latest
 * category list as shared state. The Pager builds a new paging source through the factory on each
 * refresh. Each source gets a callback that writes into the shared state flow. Categories
 * therefore update after every successful page load, whichever products flow triggered it.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProduct
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductCategory
import com.priberix.mfandroid.fragment.influenceradproducts.data.pagingdatasource.InfluencerAdProductsPagingDataSource
import com.priberix.mfandroid.fragment.influenceradproducts.data.service.InfluencerAdProductsService
import com.priberix.mfandroid.fragment.influenceradproducts.domain.repository.InfluencerAdProductsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InfluencerAdProductsRepositoryImpl(
    private val service: InfluencerAdProductsService
) : InfluencerAdProductsRepository {

    /**
     * Null means no page has loaded yet. Each later load overwrites it, so it holds the categories
     * from the last page fetched.
     */
    private val _adProductCategories = MutableStateFlow<List<InfluencerAdProductCategory>?>(null)
    private val adProductCategories: StateFlow<List<InfluencerAdProductCategory>?> = _adProductCategories.asStateFlow()

    override fun getAdProductCategories(): StateFlow<List<InfluencerAdProductCategory>?> {
        return adProductCategories
    }

    override fun getInfluencerAdProducts(
        adId: String,
        categoryGroupCode: String
    ): Flow<PagingData<InfluencerAdProduct>> {
        // The source always requests 10 items per page on its own, so this config size must stay
        // equal to it.
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = PREFETCH_DISTANCE
            ),
            pagingSourceFactory = {
                InfluencerAdProductsPagingDataSource(
                    service = service,
                    adId = adId,
                    categoryGroupCode = categoryGroupCode,
                    onFetchCategories = { categories ->
                        _adProductCategories.value = categories
                    }
                )
            }
        ).flow
    }

    private companion object {
        private const val ITEMS_PER_PAGE = 10
        /**
         * With 10-item pages, the next page is requested once the user is within 5 items of the
         * end of the loaded data.
         */
        private const val PREFETCH_DISTANCE = 5
    }
}
