/*
 * Declares the read, write and observe operations on the in-progress filter selection, plus a
 * default lookup built only on getSelectedFilters.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FiltersModel
import kotlinx.coroutines.flow.Flow

interface SelectedFiltersDelegate {
    fun getSelectedFilters(): List<Filter>
    fun updateSelectedFilters(filters: List<Filter>)
    fun updateSelectedFiltersModel(filtersModel: FiltersModel)
    /**
     * Returns the selected value IDs of the filter with that key, or an empty list when no filter
     * matches.
     */
    fun getSelectedFilterValuesIds(key: String): List<Long> {
        return getSelectedFilters().firstOrNull { it.key == key }?.items
            ?.mapNotNull { if (it.selected) it.id else null }.orEmpty()
    }

    fun observeSelectedFilters(): Flow<FiltersModel>
}
