/*
 * Contract for loading benefits, applying benefits and creating a coupon from an optional amount,
 * each answering with a Flow of NetworkResult.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.repository

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface BenefitListRepository {
    suspend fun fetchBenefits(paramMap: Map<String, Any?>?) : Flow<NetworkResult<NBenefitsResponse>>
    /**
     * Unlike fetchBenefits, this parameter map allows no null values.
     */
    suspend fun applyBenefits(paramMap: Map<String, Any>?) : Flow<NetworkResult<NBenefitsResponse>>
    suspend fun createUcUcCoupon(amount: Int?): Flow<NetworkResult<PointBalanceCouponInfoResponseDTO>>
}
