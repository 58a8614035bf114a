/*
 * Holds the value list for one partner filter, chosen by args.selectedFilterKeyId. At construction
 * it takes a snapshot of the interactor's selected filters with the initial ids marked as
 * selected. If that filter is flagged isTop it reloads from the interactor first; otherwise it
 * observes the selected filters directly. Each emission goes through stateMapper into a
 * FilterValuesDataState, published on filersState. Selection changes go to the interactor and come
 * back through the observed flow, and onExit can write the snapshot back.
 */
package com.priberix.mfandroid.partner.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.partner.filters.domain.FiltersListInteractor
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import com.priberix.mfandroid.partner.filters.presentation.mapper.FilterValuesViewModelMapper
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValueData
import com.priberix.mfandroid.partner.filters.presentation.model.FilterValuesDataState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class PartnerFilterValuesViewModel(
    private val args: Args,
    private val filtersListInteractor: FiltersListInteractor,
    private val stateMapper: FilterValuesViewModelMapper
) : ViewModel() {

    /**
     * Only one observation runs at a time, because every start cancels the previous job.
     */
    private var observeDataJob: Job? = null
    /**
     * Passed to mapFilter with every emission. It is empty when the selected key is absent from
     * the snapshot.
     */
    private var initialFilterValues: List<FilterValue> = emptyList()
    /**
     * The snapshot that onExit writes back when restoring.
     */
    private var initialFilters: List<Filter> = emptyList()

    private val _filtersState = MutableStateFlow<UiState<FilterValuesDataState>>(UiState.Empty)
    /**
     * Read-only view of the state, which starts as Empty.
     */
    val filersState = _filtersState.asStateFlow()

    init {
        initialFilters = getInitialFilters(
            filterKey = args.selectedFilterKeyId,
            initialFilterIds = args.initialFilterIds
        )
        // Read from the rewritten snapshot, so isSelected here already reflects initialFilterIds.
        initialFilterValues =
            (initialFilters.firstOrNull { it.key == args.selectedFilterKeyId }?.items).orEmpty()
        // A missing key, or an isTop that is false or null, both lead to plain observation without
        // a reload.
        if (initialFilters.find { it.key == args.selectedFilterKeyId }?.isTop == true) {
            refreshFilters()
        } else {
            observeSelectedFilters()
        }
    }

    /**
     * Rewrites only the filter whose key matches filterKey, setting each item's isSelected by
     * membership in initialFilterIds. For example, ids [3] with items 1 and 3 give 1 unselected
     * and 3 selected. Other filters pass through unchanged, and nothing is written to the
     * interactor here.
     */
    private fun getInitialFilters(filterKey: String, initialFilterIds: List<Long>): List<Filter> {
        val initialFilters = filtersListInteractor.getSelectedFilters()
        return initialFilters.map { filter ->
            if (filter.key == filterKey) {
                val selectedItems = filter.items.map {
                    it.copy(isSelected = it.id in initialFilterIds)
                }
                filter.copy(items = selectedItems)
            } else {
                filter
            }
        }
    }

    private fun observeSelectedFilters() {
        observeDataJob?.cancel()
        // Seeded from the current state only if it is Success; otherwise it starts empty.
        var cachedSearchQuery = (_filtersState.value as? UiState.Success)?.data?.searchQuery.orEmpty()
        observeDataJob = filtersListInteractor.observeSelectedFilters()
            .onStart {
                // Runs on every new collection, so each restart shows Loading until the first
                // emission.
                _filtersState.value = UiState.Loading
            }
            .map { data ->
                data.filters.find { it.key == args.selectedFilterKeyId }?.copy(topKey = args.topFilterKey)
            }.onEach { selectedFilter ->
                val dataState = if (selectedFilter == null) {
                    // An emission without the selected key yields a default, empty data state.
                    FilterValuesDataState()
                } else {
                    // The second and third components are passed to mapDataState as
                    // isAnyFilterValueSelected and isSelectionChanged respectively.
                    val (filter, searchQueryHint, changeSelectAllTextHint) = stateMapper.mapFilter(
                        filter = selectedFilter,
                        initialFilterValues = initialFilterValues
                    )
                    // Re-read on each emission so that text set by onSearchQueryChange carries
                    // into the rebuilt state. When the state is not Success, the last cached query
                    // is kept.
                    cachedSearchQuery = (_filtersState.value as? UiState.Success)?.data?.searchQuery ?: cachedSearchQuery
                    stateMapper.mapDataState(
                        newFilter = filter,
                        isAnyFilterValueSelected = searchQueryHint,
                        isSelectionChanged = changeSelectAllTextHint,
                        searchQuery = cachedSearchQuery,
                        topIds = null
                    )
                }
                _filtersState.value = UiState.Success(dataState)
            }.launchIn(viewModelScope)
    }

    private fun refreshFilters() {
        // Set synchronously, before the coroutine starts.
        _filtersState.value = UiState.Loading
        viewModelScope.launch {
            try {
                // Stops the old observation so nothing is published while the reload runs.
                observeDataJob?.cancel()
                filtersListInteractor.reloadFilters(
                    filterKeys = listOf(args.selectedFilterKeyId),
                    query = args.searchQuery,
                    deliveryType = null,
                    params = buildMap {
                        // fullFilterKey takes precedence over topFilterKey. For example, with full
                        // null and top "brand", params become filters=brand plus the fsort entry.
                        // With both null, the selected key is sent.
                        when {
                            args.fullFilterKey != null -> {
                                put(PARAM_FILTER_KEYS, args.fullFilterKey)
                            }
                            args.topFilterKey != null -> {
                                put(PARAM_FILTER_KEYS, args.topFilterKey)
                                put(PARAM_FSORT, TOP_BRANDS_SORT_VALUE)
                            }
                            else -> {
                                put(PARAM_FILTER_KEYS, args.selectedFilterKeyId)
                            }
                        }
                    }
                )
                // Observation starts only after a successful reload. On failure the state stays
                // Error and nothing is observed.
                observeSelectedFilters()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of viewModelScope is not reported as an Error
                // state.
                throw e
            } catch (e: Exception) {
                _filtersState.value = UiState.Error(e.message)
            }
        }
    }

    /**
     * Stops observing. With the default true, it writes the opening snapshot back, discarding
     * toggles made on this screen; pass false to keep them.
     */
    fun onExit(restoreSelectedFilters: Boolean = true) {
        observeDataJob?.cancel()
        if (restoreSelectedFilters) {
            filtersListInteractor.updateSelectedFilters(filters = initialFilters)
        }
    }

    fun onSearchQueryChange(query: String) {
        // Ignored unless data has loaded.
        val state = _filtersState.value as? UiState.Success ?: return
        val updatedListItems = stateMapper.mapOnSearch(
            state = state.data,
            searchQuery = query
        )
        // Only filteredValues and searchQuery change; the rest of the state is kept.
        _filtersState.value = UiState.Success(
            state.data.copy(
                filteredValues = updatedListItems,
                searchQuery = query
            )
        )
    }

    fun resetSelection() {
        // The new state arrives through the observed flow, not from this call.
        filtersListInteractor.resetSelection(
            filterKey = args.selectedFilterKeyId
        )
    }

    fun toggleSelection(item: FilterValueData) {
        filtersListInteractor.toggleFilterValue(
            filterKey = args.selectedFilterKeyId,
            valueId = item.id,
            isMultiselect = item.isMultiselect,
        )
    }

    internal data class Args(
        val searchQuery: String,
        val selectedFilterKeyId: String,
        val initialFilterIds: List<Long>,
        val fullFilterKey: String?,
        val topFilterKey: String?
    )

    /**
     * Ignores modelClass and always builds this view model, which is why the cast is unchecked.
     */
    internal class PartnerFilterValuesViewModelFactory(
        private val args: Args,
        private val filtersListInteractor: FiltersListInteractor,
        private val stateMapper: FilterValuesViewModelMapper
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PartnerFilterValuesViewModel(
                args = args,
                filtersListInteractor = filtersListInteractor,
                stateMapper = stateMapper
            ) as T
        }
    }

    private companion object {
        const val PARAM_FILTER_KEYS = "filters"
        const val PARAM_FSORT = "fsort"
        const val TOP_BRANDS_SORT_VALUE = "2"
    }
}
