/*
 * Describes the search endpoint that loads filters for a query. It merges the caller's filter map
 * into the query string with fixed defaults and returns the raw HTTP response.
 */
package com.priberix.mfandroid.partner.filters.data.retrofit

import com.priberix.mfandroid.partner.catalog.data.model.ResultSet
import com.priberix.mfandroid.partner.filters.data.model.Catalog2FiltersDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FiltersApiService {

    @GET("exactmatch/v18/search")
    suspend fun loadFilters(
        @QueryMap filters: Map<String, String>,
        @Query("query") query: String,
        @Query("dtype") dtype: ULong? = null,
        @Query("appType") appType: String = "32",
        @Query("lang") language: String = "tr",
        @Query("resultset") resultset: String = ResultSet.FILTERS.serverValue,
        @Query("dest") dest: String = "-1812356"
    ): Response<Catalog2FiltersDto>
}
