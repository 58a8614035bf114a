/*
 * Holds the screen state for influencer performance reports as two state flows: paged influencer
 * links mapped to UI models, and order total amounts wrapped in NetworkResult. The listing loads
 * once at construction and again on each getInfluencerLinks call, which replaces the earlier
 * collector. Order totals load only when getInfluencerOrderTotalAmounts is called. Both methods
 * take an optional startDate and pass it straight to the repository.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import com.priberix.mfandroid.fragment.influencerperformance.domain.data.mapper.toUiModel
import com.priberix.mfandroid.fragment.influencerperformance.domain.repository.InfluencerPerformanceReportsRepository
import com.priberix.mfandroid.fragment.influencerperformance.presentation.adapter.ListState
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InfluencerPerformanceReportsViewModel(
    private val repository: InfluencerPerformanceReportsRepository
) : ViewModel() {

    /**
     * Starts as Loading(false), so observers see a non-loading placeholder until
     * getInfluencerOrderTotalAmounts runs.
     */
    private val _influencerOrderTotalAmountsState :
            MutableStateFlow<NetworkResult<InfluencerOrderTotalAmounts>> =
        MutableStateFlow(NetworkResult.Loading(false))

    val influencerOrderTotalAmountsState =
        _influencerOrderTotalAmountsState.asStateFlow()

    private val _listingState: MutableStateFlow<ListState> =
        MutableStateFlow(ListState())
    /**
     * This starts as the same flow object as _listingState, so the error write in catch and the
     * page write in collect both land in one flow.
     */
    var listingState: MutableStateFlow<ListState> = _listingState

    /**
     * Kept so the next getInfluencerLinks call can cancel this collector and its cachedIn scope.
     */
    private var listingJob: Job? = null

    init {
        // Only the listing loads here, with a null startDate; the order totals wait for an
        // explicit call.
        getInfluencerLinks()
    }

     /**
      * Each call launches a new collector in viewModelScope and cancels the earlier one, so only
      * the latest call updates the listing state.
      */
     fun getInfluencerLinks(startDate: String? = null) {
        listingJob?.cancel()
        listingJob = viewModelScope.launch {
            // Captured so cachedIn and stateIn use this job's scope, and cancelling listingJob
            // tears down both.
            val listingScope = this
            // cachedIn keeps loaded pages in this collector's scope, so the mapping to UI models
            // runs on cached pages rather than reloading them.
            repository.getInfluencerLinks(startDate)
                .cachedIn(listingScope)
                .map { pagingData ->
                    ListState(
                        pagingData = pagingData.map { it.toUiModel() }
                    )
                }.catch { e ->
                    _listingState.value =
                        _listingState.value.copy(
                            pagingData = null,
                            errorMessage = e.message
                        )
                }.apply {
                    // The initial value PagingData.empty() is collected first, so the list shows
                    // empty before real pages arrive. The collector below stays subscribed until
                    // the job is cancelled, so the upstream stays active that long.
                    stateIn(
                        scope = listingScope,
                        started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
                        initialValue = ListState(pagingData = PagingData.empty())
                    ).collect {
                        // Clearing errorMessage here means a successful emission replaces an error
                        // shown earlier.
                        listingState.value = _listingState.value.copy(
                            pagingData = it.pagingData,
                            errorMessage = null
                        )
                    }
                }
        }
    }

    fun getInfluencerOrderTotalAmounts(startDate: String? = null){
        viewModelScope.launch {
            // Calls are not cancelled against each other, so the response that finishes last sets
            // the state.
            _influencerOrderTotalAmountsState.value = NetworkResult.Loading(true)
            val response = repository.getInfluencerOrderTotalAmounts(startDate)
             when (response) {
                is NetworkResult.Error -> {
                    _influencerOrderTotalAmountsState.value = NetworkResult.Error(
                        errorCode = response.errorCode,
                        errorMessage = response.errorMessage
                    )
                }
                is NetworkResult.Success -> {
                    _influencerOrderTotalAmountsState.value = NetworkResult.Success(
                        data = response.data
                    )
                }
                else -> {
                    // Any result other than Error or Success resets the state to the non-loading
                    // Loading value.
                    _influencerOrderTotalAmountsState.value = NetworkResult.Loading(false)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to WhileSubscribed as the delay, in milliseconds, before the upstream stops after
         * the last subscriber leaves.
         */
        private const val TIMEOUT_MILLIS = 5000L
    }
}
