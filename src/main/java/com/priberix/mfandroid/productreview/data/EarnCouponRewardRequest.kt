package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.productreview.domain.model.CouponRewardResponse

import retrofit2.Response

/**
 * Calls the earn-coupon-reward endpoint with the buyer, seller and
 * voucher ids and the device id.
 */
internal class EarnCouponRewardRequest(
    private val repository: ProductReviewRepositoryImpl,
    private val buyerId: Long,
    private val sellerId: Long,
    private val voucherId: Long,
    private val deviceId: String,
) {
    /**
     * Each call makes a fresh request with the ids fixed at construction; the raw Retrofit
     * Response is returned unchecked, so callers must test success.
     */
    suspend operator fun invoke(): Response<CouponRewardResponse> =
        repository.productReviewService.earnCouponReward(
            buyerId,
            sellerId,
            voucherId,
            deviceId,
        )
}
