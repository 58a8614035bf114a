package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FiltersModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Хранит выбранные фильтры.
 */
internal class SelectedFiltersDelegateImpl: SelectedFiltersDelegate {
    /**
     * Starts with no filters and no count, so reads before the first update return an empty list.
     */
    private val selectedFiltersFlow = MutableStateFlow(
        value = FiltersModel(
            filters = emptyList(),
            totalProductCount = null
        )
    )

    override fun getSelectedFilters(): List<Filter> {
        return selectedFiltersFlow.value.filters
    }

    override fun observeSelectedFilters(): Flow<FiltersModel>{
        // Being a StateFlow, collectors get the current model at once and skip updates equal to
        // the last value.
        return selectedFiltersFlow
    }

    override fun updateSelectedFilters(filters: List<Filter>) {
        // update keeps totalProductCount and swaps only the filter list, applied atomically against
        // concurrent writers.
        selectedFiltersFlow.update { currentValue ->
            currentValue.copy(filters = filters)
        }
    }

    override fun updateSelectedFiltersModel(filtersModel: FiltersModel) {
        // Replaces the whole model, including totalProductCount.
        selectedFiltersFlow.value = filtersModel
    }
}
