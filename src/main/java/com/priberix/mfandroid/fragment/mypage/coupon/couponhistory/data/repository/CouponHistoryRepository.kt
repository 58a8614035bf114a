/*
 * Defines the coupon history data source, where each method returns a flow of NetworkResult
 * values: a filtered transaction page, or the header.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.repository

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface CouponHistoryRepository {

    /**
     * The implementation passes quickFilter and number to the service unchanged.
     */
    suspend fun fetchTransaction(
        quickFilter: String,
        number: Int
    ): Flow<NetworkResult<TransactionsResponse>>

    suspend fun getCouponHistoryHeader(): Flow<NetworkResult<CouponHistoryHeaderResponse>>
}
