/*
 * Declares the Retrofit GET for the light product order list, with every filter as an optional
 * query parameter.
 */
package com.priberix.mfandroid.ui.orderlist.data

import com.priberix.mfandroid.ui.orderlist.domain.model.GetProductOrderListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewOrderListService {

    @GET("getProductOrderLightList")
    suspend fun getProductOrderLightList(
        @Query("listingType") listingType: String?,
        @Query("searchText") searchText: String?,
        @Query("currentPage") currentPage: Int?,
        @Query("itemsPerPage") itemsPerPage: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): Response<GetProductOrderListResponse>

}
