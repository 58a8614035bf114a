/*
 * Retrofit endpoints for category data; both return the whole Response, so callers check the HTTP
 * status and read the body themselves.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.result.category.GetParentCategoriesResponse
import com.priberix.mfandroid.mdomains.dto.result.category.GetSubCategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryService {

    @GET("getParentCategories")
    suspend fun getParentCategories(): Response<GetParentCategoriesResponse>

    /**
     * Any argument passed as null is left out of the query string rather than sent empty.
     */
    @GET("getSubCategories")
    suspend fun getSubCategories(
        @Query("categoryId") categoryId: Long?, 
        @Query("_forgeryToken") forgeryToken: String?, 
        @Query("_deviceId") deviceId: String?
    ): Response<GetSubCategoriesResponse>
}
