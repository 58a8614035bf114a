/*
 * Declares the single catalog search endpoint as a suspend GET. It returns the raw Response, so
 * callers check the status and body themselves.
 */
package com.priberix.mfandroid.partner.catalog.data.retrofit

import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.catalog.data.model.ResultSet
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CatalogApiService {

    @GET("exactmatch/v18/search")
    suspend fun loadProducts(
        @Query("page") page: Int,
        @Query("query") query: String,
        @Query("sort") sort: String,
        @QueryMap filters: Map<String, String>,
        @Query("appType") appType: String = "32",
        @Query("lang") language: String = "tr",
        @Query("resultset") resultset: String = ResultSet.CATALOG.serverValue,
        @Query("dest") dest: String = "-1812356",
    ): Response<CatalogDto>
}
