/*
 * Keeps the catalog's full filter list in a state flow and keeps it in step with the selected and
 * applied filters, which are handled by the two delegates this class forwards to.
 * getCatalog2Filters does the first load with no filter keys. It stores the list and, only when
 * nothing is selected yet, seeds the selection and applies the "fdlvr" filter.
 * reloadCatalog2Filters builds request params from the current selection, refetches, updates the
 * selection and merges the response into the stored list. getFilterValuesByKey turns the stored
 * list into a flow of one filter's values, each marked by whether it is applied.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.filters.domain.AppliedFiltersDelegate
import com.priberix.mfandroid.partner.filters.domain.SelectedFiltersDelegate
import com.priberix.mfandroid.partner.filters.domain.model.Catalog2FilterData
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import com.priberix.mfandroid.partner.filters.domain.model.FiltersModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class CatalogFiltersRepository(
    private val catalog2FiltersRepository: Catalog2FiltersRepository,
    private val filterParamsComposer: FilterParamsComposer,
    private val selectedFiltersDelegate: SelectedFiltersDelegate,
    private val appliedFiltersDelegate: AppliedFiltersDelegate,
) : SelectedFiltersDelegate by selectedFiltersDelegate,
    AppliedFiltersDelegate by appliedFiltersDelegate {

    /**
     * Last known full filter list. It starts empty, so getFilters and getFilterValuesByKey give
     * empty results before the first successful load.
     */
    private val filtersFlow: MutableStateFlow<List<Filter>> = MutableStateFlow(emptyList())

    /**
     * Despite its name, it does no filtering: it only wraps the list and count into a FiltersModel
     * for the selected-filters delegate.
     */
    private fun filterAndUpdateSelectedFilters(
        allFilters: List<Filter>,
        totalProductCount: Int?,
    ) {
        updateSelectedFiltersModel(
            FiltersModel(
                filters = allFilters,
                totalProductCount = totalProductCount,
            ),
        )
    }

    private fun mergeCatalog2Filters(
        newAllFilters: List<Filter>,
        leaveSelected: List<String>,
    ): List<Filter> {
        // Each new filter keeps the items of the stored filter with the same key, unless its key
        // is in leaveSelected, in which case the new items win. Stored filters whose key is
        // missing from the response are appended. Example: stored [a, b, c], new [a, b],
        // leaveSelected [b] gives a with old items, b with new items, then c.
        val existingFilters: List<Filter> = getFilters()
        val updatedFilters: List<Filter> =
            newAllFilters.map { newAllFilter: Filter ->
                existingFilters.firstOrNull {
                    it.key == newAllFilter.key &&
                        !leaveSelected.contains(newAllFilter.key)
                }?.let {
                    newAllFilter.copy(items = it.items)
                } ?: newAllFilter
            }
        val updatedKeys: List<String> = updatedFilters.map { it.key }
        val notUpdatedFilters: List<Filter> = existingFilters.filter { !updatedKeys.contains(it.key) }
        return updatedFilters + notUpdatedFilters
    }

    suspend fun getCatalog2Filters(
        query: String,
        deliveryType: ULong?,
    ): NetworkResult<Catalog2FilterData> =
        catalog2FiltersRepository
            .getFilters(
                deliveryType = deliveryType,
                query = query,
                filterKeys = emptyList(),
            ).onSuccess { catalogFilters: Catalog2FilterData? ->
                catalogFilters?.apply {
                    filtersFlow.value = this.catalogFilters
                    // Seeding happens only when the selection is empty, so a later call keeps an
                    // existing selection and leaves applied filters untouched.
                    if (this@CatalogFiltersRepository.getSelectedFilters().isEmpty()) {
                        filterAndUpdateSelectedFilters(
                            allFilters = this.catalogFilters,
                            totalProductCount = this.totalProductCount,
                        )
                        this@CatalogFiltersRepository
                            .updateAppliedFilters(
                                filters =
                                    this.catalogFilters.filter {
                                        it.key == "fdlvr"
                                    },
                            )
                    }
                }
            }

    fun getFilterValuesByKey(key: String): Flow<List<FilterValue>> =
        filtersFlow
            .map {
                // Reads the flow's current value through getFilters() rather than the emitted
                // list.
                val filterSet: Filter? = getFilters().firstOrNull { it.key == key }
                // Values with an empty name are dropped, except under the "fdlvr" key, where all
                // values are kept.
                val filterValues: List<FilterValue>? =
                    filterSet
                        ?.items
                        ?.filter { it.name.isNotEmpty() || key == "fdlvr" }
                if (filterValues.isNullOrEmpty()) {
                    return@map emptyList<FilterValue>()
                } else {
                    val appliedFilterValues: List<FilterValue>? =
                        this@CatalogFiltersRepository
                            .appliedFilters
                            ?.firstOrNull { it.key == key }
                            ?.items
                            ?.filter { it.selected }
                    // The copy's first argument is true only when an applied, selected item has
                    // the same id.
                    return@map filterValues.map {
                        it.copy(
                            appliedFilterValues?.firstOrNull { afv -> it.id == afv.id } != null,
                        )
                    }
                }
            }

    fun getFilters(): List<Filter> = filtersFlow.value

    suspend fun reloadCatalog2Filters(
        params: Map<String, String>,
        filterKeys: List<String>,
        query: String,
        deliveryType: ULong?,
    ): NetworkResult<List<Filter>> {
        // The selection is read here to build the params, and read again after the request to
        // build the new selection.
        val selectedFilters = getSelectedFilters()
        val dynamicFilterSelect =
            filterParamsComposer.compose(
                newFilters = selectedFilters,
                params = params,
                filterKeys = filterKeys,
            )
        val result =
            catalog2FiltersRepository.getFilters(
                params = dynamicFilterSelect,
                deliveryType = deliveryType,
                query = query,
                selectedFilters = selectedFilters,
                filterKeys = filterKeys,
            )
        // Error and Loading are rebuilt field by field because this method returns a list of
        // filters rather than Catalog2FilterData.
        return when (result) {
            is NetworkResult.Error -> {
                NetworkResult.Error(
                    errorCode = result.errorCode,
                    errorMessage = result.errorMessage,
                    statusCode = result.statusCode,
                    responseBody = result.responseBody,
                )
            }

            is NetworkResult.Loading -> {
                NetworkResult.Loading(result.isLoading)
            }

            is NetworkResult.Success -> {
                val newFilters = result.data.catalogFilters
                val oldFilters = getSelectedFilters()
                // With filter keys and an existing selection, the old selection's keys and order
                // are kept, and each entry is swapped for the new filter with that key. New keys
                // are not added. Example: old [x, y], new [y', z] gives [x, y']. Otherwise the new
                // list replaces the selection.
                val keptFilters =
                    when {
                        filterKeys.isNotEmpty() &&
                            oldFilters.isNotEmpty() ->
                            oldFilters.map { oldFilter: Filter ->
                                newFilters.find { it.key == oldFilter.key } ?: oldFilter
                            }

                        else -> newFilters
                    }
                filterAndUpdateSelectedFilters(keptFilters, result.data.totalProductCount)
                // The requested filterKeys are passed as leaveSelected, so the refetched filters
                // take their new items.
                val catalogFilters = mergeCatalog2Filters(newFilters, filterKeys)
                filtersFlow.value = catalogFilters
                NetworkResult.Success(catalogFilters)
            }
        }
    }
}
