/*
 * Passes seller follow, unfollow and forgery-token requests straight to ProductReviewRepository.
 * Each call returns the repository's Flow of NetworkResult unchanged. The class keeps no state and
 * adds no logic of its own.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.repository.ProductReviewRepository
import kotlinx.coroutines.flow.Flow

class FollowUseCase(private val repository: ProductReviewRepository) {

    suspend fun followSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<FollowSellerResponse>> =
        repository.followSeller(forgeryToken, deviceId, sellerId)

    /**
     * Emits a Token inside a NetworkResult, whereas followSeller and unfollowSeller take
     * forgeryToken as a plain String alongside the same deviceId.
     */
    suspend fun forgeryToken(
        deviceId: String
    ): Flow<NetworkResult<Token>> =
        repository.forgeryToken(deviceId)

    /**
     * Returns a plain BaseResponse, while followSeller returns a FollowSellerResponse.
     */
    suspend fun unfollowSeller(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long
    ): Flow<NetworkResult<BaseResponse>> =
        repository.unfollowSeller(forgeryToken, deviceId, sellerId)

}
