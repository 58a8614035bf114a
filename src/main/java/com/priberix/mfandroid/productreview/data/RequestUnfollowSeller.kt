/*
 * Calls sellerService.unfollowSeller with the forgery token, device id and sellerId in that order,
 * returning its Response as is.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse

import retrofit2.Response

internal suspend fun ProductReviewRepositoryImpl.requestUnfollowSeller(
    forgeryToken: String,
    deviceId: String,
    sellerId: Long
): Response<BaseResponse> {
    return sellerService.unfollowSeller(
        forgeryToken,
        deviceId,
        sellerId
    )
}
