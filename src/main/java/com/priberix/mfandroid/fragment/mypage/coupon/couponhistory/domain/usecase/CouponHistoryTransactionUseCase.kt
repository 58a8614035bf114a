/*
 * Relays one page of coupon transactions from the repository for a quick filter and page number.
 * Loading(true) is emitted first and Loading(false) once the stream ends.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.repository.CouponHistoryRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CouponHistoryTransactionUseCase(
    private val couponHistoryRepository: CouponHistoryRepository
) {

    /**
     * quickFilter and number go straight to fetchTransaction with no checks here.
     */
    suspend operator fun invoke(quickFilter: String, number: Int): Flow<NetworkResult<TransactionsResponse>> = flow {
        couponHistoryRepository.fetchTransaction(quickFilter, number).collect {
            when (it) {
                is NetworkResult.Success -> {
                    // A Success is rebuilt around the same data.
                    emit(NetworkResult.Success(it.data))
                }
                is NetworkResult.Error -> {
                    // Unlike the header use case, an Error is forwarded as the same object rather
                    // than rebuilt.
                    emit(it)
                }
                is NetworkResult.Loading -> {
                    // Repository loading states pass through, so callers may see them between the
                    // two outer markers.
                    emit(it)
                }
            }
        }
    }.onStart { emit(NetworkResult.Loading(true)) }
        .onCompletion { emit(NetworkResult.Loading(false)) }
}
