/*
 * Loads a best-of-N response once when the view model is created and publishes it through
 * viewState. It then turns a chosen category index and metric index into a search whose paged
 * results are pushed into listingState. The index lookups and onParameterChanged read the loaded
 * data, so they only give results after a successful load. Each search replaces the previous
 * search collector.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.bestofn11.data.model.BestOfNResponse
import com.priberix.mfandroid.fragment.bestofn11.domain.repository.BestOfNRepository
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BestOfNViewModel(
    private val repository: BestOfNRepository
) : ViewModel() {
    /**
     * Starts as Loading(true), so observers show progress before the first fetch finishes.
     */
    private val _viewState: MutableStateFlow<NetworkResult<BestOfNResponse>> =
        MutableStateFlow(NetworkResult.Loading(true))
    val viewState: StateFlow<NetworkResult<BestOfNResponse>> = _viewState

    private val _listingState = MutableStateFlow(ListState())
    var listingState: MutableStateFlow<ListState> = _listingState

    private var searchJob: Job? = null

    init {
        fetchBestOfN()
    }

    private fun fetchBestOfN() {
        viewModelScope.launch {
            // Each outcome emits Loading(false) and then the result; StateFlow conflates values,
            // so a slow collector may see only the final one.
            repository.getBestOfN11().onSuccess {
                _viewState.value = NetworkResult.Loading(false)
                _viewState.value = NetworkResult.Success(it)
            }.onError {
                _viewState.value = NetworkResult.Loading(false)
                _viewState.value = NetworkResult.Error(errorMessage = it.errorMessage)
            }
        }
    }

    /**
     * Returns null when the view state is not Success (the cast throws), when categories is null,
     * or when the index is out of range.
     */
    fun getCategoryNameByIndex(index: Int) = try {
        (_viewState.value as NetworkResult.Success).data.categories?.get(index)?.categoryGroupName
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun getFilterNameByIndex(index: Int) = try {
        (_viewState.value as NetworkResult.Success).data.metrics?.get(index)?.metricName
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * A category index of 0 leaves categoryIds as SearchRequest sets it; any other index sends the
     * ids of that category's subcategories. The metric at filterIndex always sets the promotions.
     */
    fun onParameterChanged(categoryIndex: Int = 0, filterIndex: Int = 0) {
        val request = SearchRequest()
        try {
            (_viewState.value as NetworkResult.Success).data.run {
                if (categoryIndex!=0)
                    request.categoryIds =
                        this.categories?.get(categoryIndex)?.subCategories?.mapNotNull {
                            it.id
                        } as ArrayList<Long>?
                request.setPromotions(this.metrics?.get(filterIndex)?.id.toString())
            }

        } catch (e: Exception) {
            // If the data is not loaded yet, the error is printed and the search still runs with
            // whatever fields were set.
            e.printStackTrace()
        }
        // Each call starts a new collector and cancels the one started before it.
        searchJob?.cancel()
        // cachedIn and stateIn are scoped to this launched job, so cancelling searchJob also ends
        // the paging cache and the shared state.
        searchJob = viewModelScope.launch {
             repository.search(request)
                .cachedIn(this)
                .map { ListState(pagingData = it) }
                 .catch {
                     // An upstream failure clears the page data and keeps the message; the flow
                     // then ends without further pages.
                     _listingState.value = _listingState.value.copy(pagingData = null, errorMessage = it.message)
                 }
                .stateIn(
                    scope = this,
                    started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
                    initialValue = ListState(pagingData = PagingData.empty())
                ).collect {
                     // Writes through the public listingState, which is the same object as
                     // _listingState, so collectors of either see the update; errorMessage is
                     // cleared on each new page set.
                     listingState.value = _listingState.value.copy(pagingData = it.pagingData, errorMessage = null)
                }
        }
    }

    class BestOfNViewModelFactory(
        private val repository: BestOfNRepository
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a BestOfNViewModel, so it suits only requests for
         * that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BestOfNViewModel(repository) as T
        }
    }

    private companion object {
        /**
         * Keeps the upstream of stateIn running for 5000 ms after its last subscriber leaves.
         */
        const val TIMEOUT_MILLIS = 5000L
    }
}
