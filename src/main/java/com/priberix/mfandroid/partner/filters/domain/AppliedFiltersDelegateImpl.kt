/*
 * Holds the applied filters in a StateFlow that starts as null and remembers the list each update
 * replaces. Apply events go through a separate buffered SharedFlow.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.partner.filters.domain.model.Filter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate

class AppliedFiltersDelegateImpl : AppliedFiltersDelegate {

    private val appliedFiltersFlow = MutableStateFlow<List<Filter>?>(null)

    /**
     * With no replay and a one-slot buffer that drops the oldest event, tryEmit never suspends. An
     * event emitted while nobody collects is lost.
     */
    private val applyFiltersFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    @Volatile
    override var previousAppliedFilters: List<Filter> = emptyList()
        private set

    override val appliedFilters: List<Filter>?
        get() = appliedFiltersFlow.value

    override fun hasAppliedFilters(): Boolean =
        !appliedFiltersFlow.value.isNullOrEmpty()

    override fun notifyFiltersApplied() {
        applyFiltersFlow.tryEmit(Unit)
    }

    /**
     * Dropping null means collectors get nothing before the first update, but an empty list is
     * still emitted.
     */
    override fun observeAppliedFilters(): Flow<List<Filter>> =
        appliedFiltersFlow.filterNotNull()

    override fun observeApplyFilter(): Flow<Unit> =
        applyFiltersFlow

    override fun updateAppliedFilters(filters: List<Filter>) {
        // The atomic swap returns the old value. Updating with [A] and then [B] leaves
        // appliedFilters as [B] and previousAppliedFilters as [A]. The first update stores an
        // empty previous list.
        val current = appliedFiltersFlow.getAndUpdate { filters }
        previousAppliedFilters = current ?: emptyList()
    }
}
