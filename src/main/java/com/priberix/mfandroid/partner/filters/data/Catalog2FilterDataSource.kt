/*
 * Forwards filter requests to FiltersApiService and returns the raw Retrofit response, so callers
 * check success and body themselves.
 */
package com.priberix.mfandroid.partner.filters.data

import com.priberix.mfandroid.partner.filters.data.model.Catalog2FiltersDto
import com.priberix.mfandroid.partner.filters.data.retrofit.FiltersApiService
import retrofit2.Response

class Catalog2FilterDataSource @OptIn(ExperimentalUnsignedTypes::class) constructor(
    private val filtersApi: FiltersApiService,
) {
    /**
     * The API call takes query before deliveryType, the reverse of this method's parameter order.
     */
    suspend fun requestFilters(
        params: Map<String, String>,
        deliveryType: ULong?,
        query: String,
    ): Response<Catalog2FiltersDto> =
        filtersApi.loadFilters(params, query, deliveryType)
}
