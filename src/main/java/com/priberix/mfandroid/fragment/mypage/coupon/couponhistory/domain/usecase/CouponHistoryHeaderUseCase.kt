/*
 * Relays the repository's coupon history header results to callers inside a new flow, adding
 * loading markers around them. onStart emits Loading(true) before the repository is collected.
 * onCompletion emits Loading(false) once the stream ends. Callers therefore see the loading signal
 * open first and close last around every repository result.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.repository.CouponHistoryRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CouponHistoryHeaderUseCase(
    private val couponHistoryRepository: CouponHistoryRepository
) {

    suspend operator fun invoke(): Flow<NetworkResult<CouponHistoryHeaderResponse>> = flow {
        couponHistoryRepository.getCouponHistoryHeader().collect {
            when (it) {
                is NetworkResult.Success -> {
                    // A Success is rebuilt around the same data.
                    emit(NetworkResult.Success(it.data))
                }
                is NetworkResult.Error -> {
                    // An Error is rebuilt with its code and message carried over.
                    emit(NetworkResult.Error(it.errorCode, it.errorMessage))
                }
                is NetworkResult.Loading -> {
                    // Loading from the repository passes through as is, so callers may see more
                    // than two loading states.
                    emit(it)
                }
            }
        }
    }.onStart { emit(NetworkResult.Loading(true)) }
        .onCompletion { emit(NetworkResult.Loading(false)) }
}
