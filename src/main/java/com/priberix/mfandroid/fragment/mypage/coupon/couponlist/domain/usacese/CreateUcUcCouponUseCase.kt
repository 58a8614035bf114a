/*
 * Turns the repository's coupon-creation flow into one a caller collects: success and error
 * results are rebuilt as new NetworkResult values, repository Loading values pass through, and the
 * stream is bracketed by Loading(true) first and Loading(false) last.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository.BenefitListRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CreateUcUcCouponUseCase(
    private val benefitListRepository: BenefitListRepository
) {
    /**
     * The repository is called only when a collector starts this cold flow, and amount, null
     * included, is forwarded unchanged.
     */
    suspend operator fun invoke(amount: Int?): Flow<NetworkResult<PointBalanceCouponInfoResponseDTO>> {
        return flow {
            benefitListRepository.createUcUcCoupon(amount).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        emit(NetworkResult.Success(data = response.data))
                    }

                    is NetworkResult.Error -> {
                        emit(NetworkResult.Error(errorCode = response.errorCode, errorMessage = response.errorMessage))
                    }
                    is NetworkResult.Loading -> { emit(response) }
                }
            }
        }.onStart {
            // Emitted before any upstream value, so a collector sees Loading(true), then
            // repository results, then Loading(false) from onCompletion.
            emit(NetworkResult.Loading(true))
        }
            .onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

}
