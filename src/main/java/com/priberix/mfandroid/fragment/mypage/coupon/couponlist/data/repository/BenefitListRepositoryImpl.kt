/*
 * Exposes three benefit and coupon service calls as cold flows that start only when collected.
 * Each flow emits Loading(true), then the call's result wrapped by handleApi, then Loading(false)
 * once the upstream ends. Collectors should therefore expect three emissions in that order.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.CreateCouponRequest
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.BenefitListService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BenefitListRepositoryImpl(private val benefitListService: BenefitListService) : BenefitListRepository {
    override suspend fun applyBenefits(paramMap: Map<String, Any>?): Flow<NetworkResult<NBenefitsResponse>> {
        return flow {
            // A null paramMap reaches the service as null; otherwise a mutable copy is passed
            // through checkMapValuesIsEmpty, so the caller's map is not handed over directly.
            emit(handleApi { benefitListService.applyBenefits(paramMap?.toMutableMap()?.checkMapValuesIsEmpty()) })
        }.onStart {
            // onStart emits before the request block runs, so collectors can show progress first.
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            // onCompletion also runs when the upstream throws, so Loading(false) is attempted even
            // on failure.
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun createUcUcCoupon(amount: Int?): Flow<NetworkResult<PointBalanceCouponInfoResponseDTO>> {
        return flow {
            // A null amount is still wrapped in CreateCouponRequest and sent.
            emit(handleApi { benefitListService.createUcUcCoupon(CreateCouponRequest(amount)) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }

    override suspend fun fetchBenefits(paramMap: Map<String, Any?>?): Flow<NetworkResult<NBenefitsResponse>> {
        return flow {
            emit(handleApi { benefitListService.getBenefits(paramMap?.toMutableMap()?.checkMapValuesIsEmpty()) })
        }.onStart {
            emit(NetworkResult.Loading(true))
        }.onCompletion {
            emit(NetworkResult.Loading(false))
        }
    }
}
