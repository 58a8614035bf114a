/*
 * Contract for shared applied-filter state: the current and previous selections, a stream of
 * selection changes, and a separate apply signal.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import kotlinx.coroutines.flow.Flow

interface AppliedFiltersDelegate {
    val appliedFilters: List<Filter>?
    val previousAppliedFilters: List<Filter>
    fun observeAppliedFilters(): Flow<List<Filter>>
    fun observeApplyFilter(): Flow<Unit>
    fun updateAppliedFilters(filters: List<Filter>)
    fun notifyFiltersApplied()
    fun hasAppliedFilters(): Boolean
}
