/*
 * Drives a partner-listing filter screen by turning the interactor's selected-filter stream into
 * UI state and turning user actions into selection changes, reloads and navigation commands.
 * Selected filters are observed, adjusted for delivery, mapped, and published as state. The
 * price-field helpers come from FiltersPriceDelegate, and a debounce decides when a price edit
 * triggers a reload. Apply and reset wait until no price field has focus. Exit stops the observer,
 * so price edits after it have no effect.
 */
package com.priberix.mfandroid.partner.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.partner.filters.domain.FiltersInteractor
import com.priberix.mfandroid.partner.filters.domain.FiltersListInteractor
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.Filter.FilterRenderType.Companion.isDelivery
import com.priberix.mfandroid.partner.filters.domain.model.FiltersModel
import com.priberix.mfandroid.partner.filters.presentation.mapper.FiltersUiStateMapper
import com.priberix.mfandroid.partner.filters.presentation.model.Exit
import com.priberix.mfandroid.partner.filters.presentation.model.FilterCommand
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersDataState
import com.priberix.mfandroid.partner.filters.presentation.model.FiltersListItem
import com.priberix.mfandroid.partner.filters.presentation.model.OpenFilterValueScreen
import com.priberix.mfandroid.partner.filters.presentation.model.PriceFocus
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Price edit methods not declared here, and currentPriceFilter, come from FiltersPriceDelegate
 * through delegation; normalizePrice is the one delegate method wrapped here.
 */
class PartnerListingFilterViewModel(
    args: FilterViewModelArgs,
    private val filtersInteractor: FiltersInteractor,
    private val filtersListInteractor: FiltersListInteractor,
    private val filtersUiStateMapper: FiltersUiStateMapper,
    private val filtersPriceDelegate: FiltersPriceDelegate
) : ViewModel(),
    FiltersPriceDelegate by filtersPriceDelegate {

    data class FilterViewModelArgs(
        val searchQuery: String
    )

    companion object {
        /**
         * Debounce in milliseconds. A price edit reloads only if no further edit arrives within
         * this window.
         */
        private const val REFRESH_DELAY = 300L
    }

    private val priceFocusFlow = MutableStateFlow(PriceFocus.NONE)
    /**
     * Reset and apply requests go through flows so they can wait for price focus to clear rather
     * than running at once.
     */
    private val resetFlow = MutableSharedFlow<Unit>(replay = 1)
    private val applyFlow = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Combined with the selection stream, so toggling it re-renders the last model without a
     * reload.
     */
    private var isPriceVisible = MutableStateFlow(true)

    private val searchQuery = args.searchQuery

    private var observeSelectedFiltersJob: Job? = null
    private var priceChangingDelayedJob: Job? = null
    private var refreshFiltersJob: Job? = null

    private val _filtersUiState = MutableStateFlow<UiState<FiltersDataState>>(UiState.Empty)
    /**
     * The first non-empty selection seen, kept for restoring on exit without applying.
     */
    private var initialFilters: List<Filter>? = null
    val filersState: StateFlow<UiState<FiltersDataState>> = _filtersUiState.asStateFlow()

    /**
     * Has no replay or buffer, so commands emitted while nothing collects are dropped.
     */
    private val _commandFlow = MutableSharedFlow<FilterCommand>()
    val commandFlow: SharedFlow<FilterCommand> = _commandFlow.asSharedFlow()

    /**
     * Runs apply() only once priceFocusFlow is NONE, possibly later than this call.
     */
    fun applyFilters() {
        applyFlow.tryEmit(Unit)
    }

    private fun apply() {
        // Normalizing first means the committed selection holds the adjusted price, not the raw
        // text.
        normalizePrice()
        filtersListInteractor.applySelectedFilters()
        onExit(false)
    }

    /**
     * Does nothing after exit; a change in the price triggers the debounced reload.
     */
    override fun normalizePrice(): Boolean {
        if (observeSelectedFiltersJob?.isActive == true) {
            val normalized = filtersPriceDelegate.normalizePrice()
            if (normalized) {
                onPriceChanged()
            }
            return normalized
        }
        return false
    }

    fun onExit(restoreSelectedFilters: Boolean) {
        // Stopping the observer first keeps the restore below from publishing a new UI state.
        observeSelectedFiltersJob?.cancel()
        if (restoreSelectedFilters) {
            // Null if no non-empty selection ever arrived, so there is nothing to restore.
            initialFilters?.let {
                filtersListInteractor.updateSelectedFilters(it)
            }
        }
        viewModelScope.launch {
            _commandFlow.emit(Exit)
        }
    }

    fun onFilterClicked(filtersListItem: FiltersListItem) {
        // Commits pending price text before leaving for the value screen.
        normalizePrice()
        viewModelScope.launch {
            _commandFlow.emit(
                OpenFilterValueScreen(
                    searchQuery,
                    filtersListItem,
                    filtersListInteractor
                        .getSelectedFilterValuesIds(filtersListItem.key)
                )
            )
        }
    }

    fun onResetAllClick() {
        resetFlow.tryEmit(Unit)
    }

    fun onPriceChevronClicked() {
        isPriceVisible.value = isPriceVisible.value.not()
    }

    /**
     * Passing the focus lets a valid debounced refresh release it later, which unblocks a pending
     * apply or reset.
     */
    fun onMinPriceChanged(price: String, priceFocus: PriceFocus) {
        if (observeSelectedFiltersJob?.isActive == true) {
            onMinPriceChanged(price)
            onPriceChanged(priceFocus)
        }
    }

    fun onMaxPriceChanged(price: String, priceFocus: PriceFocus) {
        if (observeSelectedFiltersJob?.isActive == true) {
            onMaxPriceChanged(price)
            onPriceChanged(priceFocus)
        }
    }

    /**
     * Each selection change reloads at once with no debounce.
     */
    fun onRatingClicked(filterKey: String, selectedRangeId: Long) {
        filtersListInteractor.selectRange(filterKey, selectedRangeId)
        refreshFilters()
    }

    fun onSwitcherCheck(item: FiltersListItem.NonPrice.Switcher, isSelected: Boolean) {
        filtersListInteractor.toggleSwitcherFilterValue(item.key, isSelected)
        refreshFilters()
    }

    fun onPriceFocusGained(priceFocus: PriceFocus) {
        priceFocusFlow.update {
            priceFocus
        }
    }

    /**
     * Clears focus only if that same field still holds it, so focus that moved to the other price
     * field is kept.
     */
    private fun onPriceFocusReleased(priceFocus: PriceFocus) {
        priceFocusFlow.update {
            if (it == priceFocus) {
                PriceFocus.NONE
            } else {
                it
            }
        }
    }

    init {
        // Loading is set before the observer starts, so a Success from the observer is never
        // overwritten by it.
        requestInitFilters()
        observeSelectedFilters()
        observeFocusSpecificEvents()
    }

    private fun observeFocusSpecificEvents() {
        resetFlow.onEach {
            // Suspends until no price field is focused. Because onEach is sequential, later reset
            // requests queue behind this one.
            priceFocusFlow.first { it == PriceFocus.NONE }
            reset()
        }.launchIn(viewModelScope)

        // Needs a value from both flows. Since applyFlow replays its last value, once apply is
        // requested any later return of focus to NONE runs apply() again.
        priceFocusFlow.combine(applyFlow) { priceFocus, _ ->
            if (priceFocus == PriceFocus.NONE) {
                apply()
            }
        }.launchIn(viewModelScope)
    }

    private fun observeSelectedFilters() {
        observeSelectedFiltersJob?.cancel()
        // Empty snapshots are skipped, so neither initialFilters nor the UI ever sees an empty
        // list.
        observeSelectedFiltersJob = filtersListInteractor.observeSelectedFilters()
            .filter { it.filters.isNotEmpty() }
            .onEach {
                if (initialFilters == null) {
                    initialFilters = it.filters
                }
            }
            .combine(isPriceVisible) { modifiedFilters, isPriceVisible ->
                modifiedFilters to isPriceVisible
            }
            .onEach { (modifiedFilters, isPriceVisible) ->
                _filtersUiState.update {
                    UiState.Success(
                        mapSelectedFiltersToUiModel(
                            filtersModel = modifiedFilters,
                            isPriceVisible = isPriceVisible
                        )
                    )
                }
                (_filtersUiState.value as? UiState.Success)?.data?.let { result ->
                    currentPriceFilter = result.filtersListItems.filterIsInstance<FiltersListItem.Price>()
                        .firstOrNull()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun mapSelectedFiltersToUiModel(
        filtersModel: FiltersModel,
        isPriceVisible: Boolean
    ): FiltersDataState = with(filtersModel) {
        // Delivery items are adjusted before mapping, so the mapper sees the "any" rule applied.
        val updatedFilters = updateFilters(filters)
        filtersUiStateMapper.transform(
            filters = updatedFilters,
            isSelectionChanged = filtersListInteractor.isFiltersSelectionChanged(),
            totalProductCount = totalProductCount,
            isPriceVisible = isPriceVisible
        )
    }

    private fun requestInitFilters() {
        _filtersUiState.update { UiState.Loading }
        viewModelScope.launch {
            // A null result does nothing here; the state stays Loading until the observer
            // publishes.
            filtersInteractor.getFiltersIfNeeded(null, searchQuery)?.onError { error ->
                _filtersUiState.update { UiState.Error(error.errorMessage?.message) }
            }
        }
    }

    private fun refreshFilters() {
        // Only the latest reload runs, so an earlier, slower response cannot land after a newer
        // one.
        refreshFiltersJob?.cancel()
        refreshFiltersJob = viewModelScope.launch {
            try {
                filtersListInteractor.reloadFilters(
                    emptyList(),
                    searchQuery,
                    null,
                    emptyMap()
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancel() from a newer refresh or debounce still stops the
                // coroutine.
                throw e
            } catch (e: Exception) {
                // A failed reload keeps the current filters.
            }
        }
    }

    private fun reset() {
        filtersListInteractor.resetSelectedFilters()
        refreshFilters()
    }

    private fun onPriceChanged(priceFocus: PriceFocus? = null) {
        normalizePrice()
        priceChangingDelayedJob?.cancel()
        // Also cancels a reload in flight, so a reload started for the old price cannot finish
        // during the debounce.
        refreshFiltersJob?.cancel()
        // Example: three keystrokes 100 ms apart cancel two jobs; only the last waits 300 ms and
        // checks.
        priceChangingDelayedJob = viewModelScope.launch {
            delay(REFRESH_DELAY)
            val selectedMaxPrice = currentPriceFilter?.selectedMax?.decimal ?: BigDecimal.ZERO
            val selectedMinPrice = currentPriceFilter?.selectedMin?.decimal ?: BigDecimal.ZERO
            val maxPrice = currentPriceFilter?.max?.decimal ?: BigDecimal.ZERO
            val minPrice = currentPriceFilter?.min?.decimal ?: BigDecimal.ZERO
            // Example: bounds 0..1000 with selected 200 and 100 fail on min <= max, so there is no
            // reload and focus is kept. Without a price item all four values are zero and the
            // check passes.
            if ((minPrice..maxPrice).contains(selectedMinPrice) &&
                (minPrice..maxPrice).contains(selectedMaxPrice) &&
                selectedMinPrice <= selectedMaxPrice
            ) {
                refreshFilters()
                priceFocus?.let {
                    onPriceFocusReleased(it)
                }
            }
        }
    }

    // Without a specific delivery option selected, only the "any" delivery value stays selected.
    private fun updateFilters(filters: List<Filter>): List<Filter> {
        val deliveryFilter = filters.firstOrNull {
            it.renderType.isDelivery()
        }
        // True when there is no delivery filter or when only "any" items are selected. Example:
        // any=false, courier=false gives true, so "any" becomes selected. With courier=true it
        // gives false and the items stay as they are.
        val hasSelectedDeliveryAnyFilterValue =
            deliveryFilter?.items?.any { it.isDeliveryAnyFilter().not() && it.selected } != true
        return filters.map { filter ->
            if (filter.renderType.isDelivery() && hasSelectedDeliveryAnyFilterValue) {
                filter.copy(
                    items =
                    filter.items.map {
                        it.copy(isSelected = it.isDeliveryAnyFilter())
                    }
                )
            } else {
                filter
            }
        }
    }

    class PartnerListingFilterViewModelFactory(
        private val args: FilterViewModelArgs,
        private val filtersInteractor: FiltersInteractor,
        private val filtersListInteractor: FiltersListInteractor,
        private val filtersUiStateMapper: FiltersUiStateMapper,
        private val filtersPriceDelegate: FiltersPriceDelegate
    ) : ViewModelProvider.Factory {
        /**
         * Builds the same view model whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PartnerListingFilterViewModel(
                args,
                filtersInteractor,
                filtersListInteractor,
                filtersUiStateMapper,
                filtersPriceDelegate
            ) as T
    }
}
