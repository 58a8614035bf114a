/*
 * Re-emits the repository's benefit-list results as NetworkResult values, rebuilding success and
 * error and passing loading through; unlike coupon creation, it adds no Loading bracket of its
 * own.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository.BenefitListRepository
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchBenefitListUseCase(
    private val benefitListRepository: BenefitListRepository
) {
    /**
     * paramMap, null included, goes to the repository unchanged, and nothing is fetched until the
     * returned flow is collected.
     */
    suspend operator fun invoke(paramMap: Map<String, Any?>?): Flow<NetworkResult<NBenefitsResponse>> {
        return flow {
            benefitListRepository.fetchBenefits(paramMap).collect { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        emit(NetworkResult.Success(data = response.data))
                    }

                    is NetworkResult.Error -> {
                        emit(NetworkResult.Error(errorCode = response.errorCode, errorMessage = response.errorMessage))
                    }
                    is NetworkResult.Loading -> {
                       // This is the only loading signal this flow carries, since no onStart or
                       // onCompletion adds one.
                       emit(response)
                    }
                }
            }
        }
    }
}
