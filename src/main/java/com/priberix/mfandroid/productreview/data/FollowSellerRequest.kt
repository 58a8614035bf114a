package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse

import retrofit2.Response

/**
 * Calls the follow-seller endpoint with the forgery token, device id
 * and seller id.
 */
internal class FollowSellerRequest(
    private val repository: ProductReviewRepositoryImpl,
    private val forgeryToken: String,
    private val deviceId: String,
    private val sellerId: Long,
) {
    /**
     * Argument order follows the service signature: forgery token, device id, seller id. The
     * Response is returned without checking its status code.
     */
    suspend operator fun invoke(): Response<FollowSellerResponse> =
        repository.productReviewService.followSeller(
            forgeryToken,
            deviceId,
            sellerId,
        )
}
