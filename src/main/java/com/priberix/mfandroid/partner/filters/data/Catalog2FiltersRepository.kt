/*
 * Fetches catalog filters on the IO dispatcher, carries an earlier item selection over into the
 * fresh response, enriches the result and maps it to domain data. getFilters calls the data source
 * through handleApi. On success it passes the raw DTO, the request params, an optional
 * selection-merged filter and the selected filters to the enricher, then mapFilters converts the
 * enriched DTO. Error and Loading results are rebuilt with the same fields under the domain type.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.partner.filters.data.mapper.Catalog2FilterDtoMapper
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FiltersDto
import com.priberix.mfandroid.partner.filters.domain.model.Catalog2FilterData
import com.priberix.mfandroid.partner.filters.domain.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Catalog2FiltersRepository(
    private val catalog2FilterDataSource: Catalog2FilterDataSource,
    private val catalog2FilterDtoMapper: Catalog2FilterDtoMapper,
    private val catalog2FiltersEnricher: Catalog2FiltersEnricher,
) {

    /**
     * Pairs the mapped filter list with the response's total product count; selectedFilters also
     * goes to the mapper.
     */
    private fun mapFilters(
        dto: Catalog2FiltersDto,
        selectedFilters: List<Filter>,
    ): Catalog2FilterData = Catalog2FilterData(
        catalogFilters = catalog2FilterDtoMapper.toDomainModel(dto.data.filters, selectedFilters),
        totalProductCount = dto.data.total
    )

    suspend fun getFilters(
        params: Map<String, String> = emptyMap(),
        deliveryType: ULong?,
        query: String,
        selectedFilters: List<Filter> = emptyList(),
        filterKeys: List<String>
    ): NetworkResult<Catalog2FilterData> {
        return withContext(Dispatchers.IO) {
            // handleApi turns the request into a NetworkResult, and each of its three cases is
            // handled below.
            when (val result = handleApi { catalog2FilterDataSource.requestFilters(params, deliveryType, query) }) {
                is NetworkResult.Success -> {
                    // Carry the selection state of the first matching selected filter over to the fresh response
                    val selectedFilter = selectedFilters.find { it.key in filterKeys }
                        ?.takeIf { it.items?.any { it.selected } == true }
                    // selectedFilter is null unless a selected filter with a key in filterKeys has
                    // a selected item; the response filter with the same key is then looked up and
                    // may also be null.
                    val categoryFilterDto = selectedFilter?.let { filter ->
                        result.data.data.filters.find { it.key == filter.key }
                    }
                    // Response items whose id appears in the old selection take its selected flag,
                    // and the rest keep the server value. For example, an item with id 5 selected
                    // before but unselected in the response becomes selected.
                    val mappedCategoryFilterDto = categoryFilterDto?.copy(items = categoryFilterDto.items.map { item ->
                        val selectedItem = selectedFilter?.items?.find { it.id == item.id }
                        selectedItem?.let { item.copy(selected = it.selected) } ?: item
                    })
                    val successData = result.data
                    // The enricher gets the unmodified response and, separately, the merged
                    // filter, which may be null.
                    val mappedFilters = catalog2FiltersEnricher.enrichFilters(successData, params, mappedCategoryFilterDto, selectedFilters)
                    NetworkResult.Success(mapFilters(mappedFilters, selectedFilters))
                }
                is NetworkResult.Error -> NetworkResult.Error(
                    result.errorCode,
                    result.errorMessage,
                    result.statusCode,
                    result.responseBody
                )
                is NetworkResult.Loading -> NetworkResult.Loading(result.isLoading)
            }
        }
    }
}
