/*
 * Declares the Retrofit endpoints for order detail and claim history. Each one is a suspending GET
 * whose arguments become query parameters. Each returns the raw Response, so the caller can check
 * the status before it uses the body.
 */
package com.priberix.mfandroid.fragment.orderdetail.data

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewOrderDetailService {

    @GET("getOrderAndClaimDetails")
    suspend fun getOrderAndClaimDetails(
        @Query("deviceId") deviceId: String,
        @Query("orderNumber") orderNumber: String
    ): Response<GetOrderAndClaimDetailsResponse>

    @GET("getClaimHistoryDetails")
    suspend fun getClaimHistoryDetails(
        @Query("deviceId") deviceId: String,
        @Query("claimType") claimType: String,
        @Query("orderItemId") orderItemId: String,
        @Query("claimId") claimId: String
    ): Response<GetClaimHistoryDetailsResponse>
}
