/*
 * Builds the repository on CouponHistoryService by turning each service call into a cold flow.
 * Both methods have the same shape: the flow emits whatever handleApi returns for the call, with
 * Loading(true) before it and Loading(false) after it. Because the flow is cold, no request is
 * sent until something collects it, and each new collection sends the request and the loading pair
 * again.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.repository

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.CouponHistoryService
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CouponHistoryRepositoryImpl(
    private val couponHistoryService: CouponHistoryService
) : CouponHistoryRepository {

    override suspend fun fetchTransaction(
        quickFilter: String,
        number: Int
    ): Flow<NetworkResult<TransactionsResponse>> {
        // When the flow completes normally, a collector sees three values in order: Loading(true),
        // the handleApi result, then Loading(false).
        return flow {
            emit(
                handleApi {
                    // The same number is passed for both numeric parameters.
                    couponHistoryService.fetchTransactions(
                        quickFilter,
                        number,
                        number
                    )
                }
            )
        }
            .onStart {
                // This runs before the upstream block, so the loading signal comes before the
                // request.
                emit(NetworkResult.Loading(isLoading = true))
            }
            .onCompletion {
                // This runs after the upstream block ends, so collectors can clear their loading
                // state.
                emit(NetworkResult.Loading(isLoading = false))
            }
    }

    override suspend fun getCouponHistoryHeader(): Flow<NetworkResult<CouponHistoryHeaderResponse>> {
        return flow {
            emit(
                handleApi {
                    couponHistoryService.getCouponHistoryHeader()
                }
            )
        }.onStart {
            // Same loading steps as fetchTransaction.
            emit(NetworkResult.Loading(isLoading = true))
        }
            .onCompletion {
                emit(NetworkResult.Loading(isLoading = false))
            }
    }
}
