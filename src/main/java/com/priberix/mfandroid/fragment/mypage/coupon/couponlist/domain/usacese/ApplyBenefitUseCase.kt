/*
 * Passes the repository's apply-benefits results through and brackets them with loading markers.
 * Collectors see Loading(true) first, then each repository result, then Loading(false) once the
 * upstream ends.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository.BenefitListRepository
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ApplyBenefitUseCase(private val benefitListRepository: BenefitListRepository) {
    suspend operator fun invoke(paramMap: Map<String, Any>?): Flow<NetworkResult<NBenefitsResponse>> =
        flow {
            // The repository call sits inside the flow builder, so no request starts until the
            // returned flow is collected.
            benefitListRepository.applyBenefits(paramMap).collect { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        // Success and Error are rebuilt with the same fields, while a repository
                        // Loading is forwarded unchanged.
                        emit(
                            NetworkResult.Success(
                                data = result.data
                            )
                        )
                    }
                    is NetworkResult.Error -> emit(
                        NetworkResult.Error(
                            errorCode = result.errorCode,
                            errorMessage = result.errorMessage
                        )
                    )
                    is NetworkResult.Loading -> emit(result)
                }
            }
        }.onStart {
            emit(NetworkResult.Loading(isLoading = true))
        }.onCompletion {
            // Runs after the repository flow ends, so this marker follows the last result.
            emit(NetworkResult.Loading(isLoading = false))
        }
}
