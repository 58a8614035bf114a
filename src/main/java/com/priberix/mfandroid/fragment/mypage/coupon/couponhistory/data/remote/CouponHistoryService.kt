/*
 * Declares the Retrofit calls for point balance history: one fetches the header and one fetches a
 * page of transactions. Both are suspend functions that return the raw Response, so callers must
 * check the status and body themselves.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CouponHistoryService {
    @GET("v2/point-balance/point-balance-transactions/header?")
    suspend fun getCouponHistoryHeader(
    ): Response<CouponHistoryHeaderResponse>

    /**
     * Each argument becomes a query parameter. For example, currentPage=2 and number=20 are sent
     * as currentPage=2&number=20 along with quickFilter.
     */
    @GET("v2/point-balance/point-balance-transactions?")
    suspend fun fetchTransactions(
        @Query("quickFilter") quickFilter: String,
        @Query("currentPage") currentPage: Int,
        @Query("number") number: Int
    ): Response<TransactionsResponse>
}
