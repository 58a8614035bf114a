/*
 * Adapts a catalog filters repository for the domain layer, mostly passing calls straight through.
 * It adds three pieces of logic: a network load only when no filters are held, a check of one key
 * against the latest applied filters, and a count of selected values drawn from the
 * applied-filters stream.
 */
package com.priberix.mfandroid.partner.filters.domain

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.filters.data.CatalogFiltersRepository
import com.priberix.mfandroid.partner.filters.domain.model.Catalog2FilterData
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class FiltersInteractor(
    private val catalogFiltersRepository: CatalogFiltersRepository,
) {

    fun getAppliedFilters(): List<Filter>? {
        return catalogFiltersRepository.appliedFilters
    }

    fun getFilterValuesByKey(key: String): Flow<List<FilterValue>> {
        return catalogFiltersRepository.getFilterValuesByKey(key)
    }

    fun getFilters(): List<Filter> {
        return catalogFiltersRepository.getFilters()
    }

    /**
     * Returns null without a network call whenever getFilters has any entries, so callers must
     * treat null as "already loaded", not as a failure.
     */
    suspend fun getFiltersIfNeeded(deliveryType: ULong?, query: String): NetworkResult<Catalog2FilterData>? {
        val filters = getFilters()
        return if (filters.isEmpty()) {
            catalogFiltersRepository.getCatalog2Filters(query = query, deliveryType = deliveryType)
        } else {
            null
        }
    }

    fun hasAppliedFilters(): Boolean = catalogFiltersRepository.hasAppliedFilters()

    /**
     * Reads only the first emission of the applied-filters flow; a key with no matching filter
     * gives false.
     */
    suspend fun isFilterApplied(key: String): Boolean = observeAppliedFilters().first()
        .firstOrNull { filter -> filter.key == key }?.isSelected == true

    fun observeAppliedFilters(): Flow<List<Filter>> {
        return catalogFiltersRepository.observeAppliedFilters()
    }

    /**
     * Counts selected values across all filters, skipping ANY delivery periods and values named
     * selectedMin; three selected values, one of them ANY, give 2. Emits 0 first.
     */
    fun observeAppliedFiltersCount(): Flow<Int> = observeAppliedFilters()
        .map { filters ->
            filters
                .asSequence()
                .flatMap { filter -> filter.items.asSequence() }
                .filter { it.selected }
                .filterNot { it is FilterValue.DeliveryPeriod && it.knownDeliverySlotType == FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY }
                .filterNot { it.name == "selectedMin" }
                .count()
        }
        .onStart { emit(0) }

    fun observeApplyFilter(): Flow<Unit> = catalogFiltersRepository.observeApplyFilter()
}
