/*
 * Holds the screen state for a paged, searchable and sortable list of influencer ads. Construction
 * launches three coroutines in viewModelScope. One streams paged ads for the current filter into
 * listingState. The other two mirror the repository's sort types and total count into their own
 * state flows. setSearchQuery and setSortType change the private filter and then restart the ad
 * stream, which replaces the previous ad collection.
 */
package com.priberix.mfandroid.fragment.influencerads.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsSortType
import com.priberix.mfandroid.fragment.influencerads.domain.repository.InfluencerAdsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InfluencerAdsViewModel(
    private val repository: InfluencerAdsRepository
) : ViewModel() {

    companion object {
        private const val TIMEOUT_MILLIS = 5000L
    }

    private val _listingState = MutableStateFlow(ListState())
    val listingState = _listingState.asStateFlow()

    /**
     * Stays null until the repository's sortTypes flow first emits, so observers can tell a list
     * that has not loaded yet from an empty one.
     */
    private val _sortTypes = MutableStateFlow<List<InfluencerAdsSortType>?>(null)
    val sortTypes = _sortTypes.asStateFlow()

    private val _totalCount = MutableStateFlow<Int?>(null)
    val totalCount = _totalCount.asStateFlow()

    /**
     * Read only when getInfluencerAds launches, so changing it alone does not refresh the list;
     * the setters below copy it and then relaunch.
     */
    private var filterState = FilterState()

    private var influencerAdsJob: Job? = null

    init {
        getInfluencerAds()
        loadSortTypes()
        loadTotalCount()
    }

    fun getCurrentSearchQuery(): String? = filterState.query

    fun getSelectedSortTypeCode(): String? = filterState.sortTypeCode

    /**
     * Each call starts a new collection using the current query and sort code and cancels the
     * previous one. cachedIn keeps the loaded pages alive for that collection.
     */
    fun getInfluencerAds() {
        influencerAdsJob?.cancel()
        influencerAdsJob = viewModelScope.launch {
            repository.getInfluencerAds(
                query = filterState.query,
                sortType = filterState.sortTypeCode
            ).cachedIn(this).map { pagingData ->
                ListState(pagingData = pagingData)
            }.stateIn(
                this,
                SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
                ListState(pagingData = PagingData.empty())
            ).collect { item ->
                _listingState.update {
                    // errorMessage is always null here because the map step builds ListState from
                    // pagingData alone, so each emission also clears any earlier error.
                    _listingState.value.copy(
                        pagingData = item.pagingData,
                        errorMessage = item.errorMessage
                    )
                }
            }
        }
    }

    fun setSearchQuery(query: String?) {
        filterState = filterState.copy(query = query)
        getInfluencerAds()
    }

    fun setSortType(sortTypeCode: String?) {
        filterState = filterState.copy(sortTypeCode = sortTypeCode)
        getInfluencerAds()
    }

    private fun loadSortTypes() {
        viewModelScope.launch {
            repository.sortTypes.collect { types ->
                _sortTypes.update { types }
            }
        }
    }

    private fun loadTotalCount() {
        viewModelScope.launch {
            repository.totalCount.collect { count ->
                _totalCount.update { count }
            }
        }
    }
}
