/*
 * Edits the in-progress filter selection held behind SelectedFiltersDelegate, which every read and
 * write here reaches through the repository it delegates to. Each edit reads the current list,
 * builds a new list of copied Filter and FilterValue objects for one key, and writes the whole
 * list back, so nothing is mutated in place. Applying copies the filters that have a selected
 * value into the repository's applied list. The change checks compare selected value IDs between
 * the selected and applied lists.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.data.CatalogFiltersRepository
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue

class FiltersListInteractor(
    private val catalogFiltersRepository: CatalogFiltersRepository,
): SelectedFiltersDelegate by catalogFiltersRepository {
    /**
     * Flips one value of the filter with filterKey, then sets the filter's isSelected to whether
     * any value stays selected; an unknown key is ignored. Multiselect flips only the matching
     * value, and single mode also clears the rest.
     */
    fun toggleFilterValue(filterKey: String, valueId: Long?, isMultiselect: Boolean) {
        val filters = getSelectedFilters()
        val targetFilter = filters.firstOrNull { it.key == filterKey } ?: return

        // Partially applies valueId to a two-argument helper, giving the per-item function that
        // map needs.
        val toggle: (FilterValue) -> FilterValue = if (isMultiselect) {
            ::toggleMultiselectValue.curried()(valueId)
        } else {
            ::toggleSingleValue.curried()(valueId)
        }

        val updatedFilter: Filter = targetFilter.copy(
            items = targetFilter.items.map(toggle),
        )

        val hasSelection = updatedFilter.items.any { it.selected }
        updateSelectedFilters(filters.map {
            if (it.key == filterKey) updatedFilter.copy(isSelected = hasSelection) else it
        })
    }

    /**
     * Sets every item and the filter itself to isChecked, so a switch filter is either fully on or
     * fully off.
     */
    fun toggleSwitcherFilterValue(filterKey: String, isChecked: Boolean) {
        val filters = getSelectedFilters()
        val targetFilter = filters.firstOrNull { it.key == filterKey } ?: return

        val updatedItems = targetFilter.items.map { it.copy(isSelected = isChecked) }
        val updatedFilter = targetFilter.copy(items = updatedItems, isSelected = isChecked)

        val updatedFilters = filters.map {
            if (it.key == filterKey) updatedFilter else it
        }

        updateSelectedFilters(updatedFilters)
    }

    fun resetSelection(filterKey: String) {
        val filters = getSelectedFilters()
        val updatedFilters = filters.map { filter ->
            if (filter.key == filterKey) {
                val updatedItems = filter.items.map { item ->
                    if (item.selected) item.copy(isSelected = false) else item
                }
                // Only item flags are cleared; the filter's own isSelected keeps its old value.
                filter.copy(items = updatedItems)
            } else {
                filter
            }
        }
        updateSelectedFilters(updatedFilters)
    }

    fun selectRange(filterKey: String, selectedRangeId: Long) {
        val filters = getSelectedFilters()
        filters.forEach { currentFilter ->
            if (currentFilter.key != filterKey) return@forEach

            val updatedItems = currentFilter.items.map { item ->
                val shouldSelect = item.id == selectedRangeId && !item.selected
                item.copy(isSelected = shouldSelect)
            }

            val anySelected = updatedItems.any { it.selected }

            val updatedFilter = currentFilter.copy(
                items = updatedItems,
                isSelected = anySelected
            )

            val updatedFilters = filters.map {
                if (it.key == filterKey) updatedFilter else it
            }

            updateSelectedFilters(updatedFilters)
        }
    }

    private fun toggleMultiselectValue(valueId: Long?, value: FilterValue): FilterValue {
        return when (value.id) {
            valueId -> value.copy(isSelected = !value.selected)
            else -> value
        }
    }

    private fun toggleSingleValue(valueId: Long?, value: FilterValue): FilterValue {
        return when (value.id) {
            // Example: with item 1 selected and item 2 not, valueId 2 gives 1 off and 2 on, and
            // repeating it turns both off.
            valueId -> value.copy(isSelected = !value.selected)
            else -> if (value.selected) value.copy(isSelected = false) else value
        }
    }

    /**
     * Turns a two-argument function into one that takes the first argument and returns a function
     * of the second.
     */
    private fun <A, B, R> ((A, B) -> R).curried(): (A) -> (B) -> R = { a ->
        { b ->
            this(a, b)
        }
    }

    fun applySelectedFilters() {
        // Filters with no selected value are dropped, so an emptied filter leaves the applied
        // list.
        val selectedFilters = getSelectedFilters().filter { f ->
            f.items.isNotEmpty() && f.items.any { it.selected }
        }
        catalogFiltersRepository.updateAppliedFilters(selectedFilters)
        // Notifies only after the applied list has been stored.
        catalogFiltersRepository.notifyFiltersApplied()
    }

    /**
     * Returns selected filters that are new or differ from their applied version: a filter whose
     * key is not among the applied keys is kept outright, and an applied one with the same value
     * IDs is dropped.
     */
    fun getCurrentSelectedFilters(): List<Filter> {
        val appliedFilters = catalogFiltersRepository.appliedFilters
            ?.filter { it.isSelected }
            .orEmpty()
        val appliedKeys = appliedFilters.map { it.key }
        val selectedFilters = getSelectedFilters().filter { it.isSelected }

        return selectedFilters.filter { currentFilter ->
            val isAppliedKey = currentFilter.key in appliedKeys
            if (!isAppliedKey) return@filter true

            val oldFilter = appliedFilters.firstOrNull { it.key == currentFilter.key }
            isCurrentFilterSelectionChanged(currentFilter, oldFilter)
        }
    }

    fun isCurrentFilterSelectionChanged(
        newFilter: Filter,
        oldFilter: Filter?,
    ): Boolean {
        // A missing old filter counts as changed. IDs are sorted before comparing, so order is
        // ignored: [3, 1] and [1, 3] are equal.
        val oldFilterSelectedValueIds = oldFilter
            ?.items
            ?.filter { it.selected }
            ?.map { it.id }
            ?.sorted()
            ?: return true


        val newFilterSelectedValueIds = newFilter
            .items
            .filter { it.selected }
            .map { it.id }
            .sorted()

        return newFilterSelectedValueIds != oldFilterSelectedValueIds
    }


    // Определяет, изменился ли набор выбранных фильтров
    fun isFiltersSelectionChanged(): Boolean {
        // IDs from all filters are pooled without their keys, and a null applied list is read as
        // empty, so any selected value then counts as a change.
        val appliedFiltersIds = catalogFiltersRepository.appliedFilters
            ?.flatMap { it.items }
            ?.filter { it.selected }
            ?.map { it.id }
            ?.sorted()
            .orEmpty()

        val selectedFiltersIds = getSelectedFilters()
            .flatMap { it.items }
            .filter { it.selected }
            .map { it.id }
            .sorted()

        return selectedFiltersIds != appliedFiltersIds
    }

    suspend fun reloadFilters(
        filterKeys: List<String>,
        query: String,
        deliveryType: ULong?,
        params: Map<String, String>,
    ) {
        catalogFiltersRepository.reloadCatalog2Filters(
            params,
            filterKeys,
            query,
            deliveryType,
        )
    }

    fun resetSelectedFilter(filterKey: String) {
        val selectedFilters = getSelectedFilters().map { filter ->
            if (filter.key == filterKey) {
                filter.copy(
                    items = filter.items.map { item ->
                        if (item.selected) item.copy(isSelected = false) else item
                    }
                )
            } else {
                filter
            }
        }

        updateSelectedFilters(selectedFilters)
    }

    /**
     * Clears every item in every filter but keeps the filters and their isSelected flags.
     */
    fun resetSelectedFilters() {
        val updatedFilters = getSelectedFilters().map { filter ->
            val updatedItems = filter.items.map { item ->
                if (item.selected) item.copy(isSelected = false) else item
            }
            filter.copy(items = updatedItems)
        }
        updateSelectedFilters(updatedFilters)
    }
}
