/*
 * Holds the ad products screen state: categories mirrored from the repository from construction
 * on, and a list state rebuilt by each product load. Callers set the category group code first,
 * then call getInfluencerAdProducts, which reads the code when it starts the load; a later change
 * takes effect only on the next call.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductCategory
import com.priberix.mfandroid.fragment.influenceradproducts.domain.repository.InfluencerAdProductsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InfluencerAdProductsViewModel(
    private val repository: InfluencerAdProductsRepository
) : ViewModel() {

    /**
     * Starts as null, then takes every value the repository's category flow emits, null included.
     */
    private val _adProductCategories =
        MutableStateFlow<List<InfluencerAdProductCategory>?>(null)
    val adProductCategories = _adProductCategories.asStateFlow()

    private val _listingState = MutableStateFlow(ListState())
    val listingState = _listingState.asStateFlow()

    /**
     * Empty until setSelectedCategoryGroupCode is called; whatever it holds is sent as the
     * category group code.
     */
    var categoryGroupCode = ""
        private set

    init {
        observeAdProductCategories()
    }

    fun setSelectedCategoryGroupCode(categoryGroupCode: String) {
        this.categoryGroupCode = categoryGroupCode
    }

    /**
     * Job of the current product load, kept so the next call can cancel it.
     */
    private var loadJob: Job? = null

    fun getInfluencerAdProducts(adId: String) {
        // Cancelling first stops a load for an earlier ad or category from overwriting the list
        // state after a newer one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each call launches a new collector and cancels the previous one, so only one
            // collection runs at a time.
            repository.getInfluencerAdProducts(
                adId = adId,
                categoryGroupCode = categoryGroupCode
            )
                .cachedIn(this)
                .map { pagingData ->
                    ListState(pagingData = pagingData)
                }
                .catch { e ->
                    _listingState.update {
                        // On an upstream failure the paging data is cleared and the message
                        // stored; the upstream then completes, so no further pages arrive until
                        // getInfluencerAdProducts is called again.
                        _listingState.value.copy(
                            pagingData = null,
                            errorMessage = e.message
                        )
                    }
                }
                .stateIn(
                    scope = this,
                    started = SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
                    ListState(pagingData = PagingData.empty())
                )
                .collect { state ->
                    _listingState.update {
                        // Each state reaching here, including the empty PagingData that stateIn
                        // starts with, replaces the paging data and clears any earlier error.
                        _listingState.value.copy(
                            pagingData = state.pagingData,
                            errorMessage = null
                        )
                    }
                }
        }
    }

    /**
     * Launched once from init; collection lasts until viewModelScope is cancelled.
     */
    private fun observeAdProductCategories() {
        viewModelScope.launch {
            repository.getAdProductCategories().collect { categories ->
                _adProductCategories.update { categories }
            }
        }
    }

    private companion object {
        /**
         * Milliseconds that WhileSubscribed keeps the upstream running after its last subscriber
         * leaves.
         */
        const val TIMEOUT_MILLIS = 5000L
    }

    /**
     * Lets a ViewModelProvider build the view model with a repository passed in from outside.
     */
    class InfluencerAdProductsViewModelFactory(
        private val repository: InfluencerAdProductsRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a view model built with this factory's repository for any requested
            // modelClass.
            return InfluencerAdProductsViewModel(repository) as T
        }
    }
}
