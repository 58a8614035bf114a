/*
 * Suspending helper that wraps the given amount in a CreateCouponRequest and sends it through the
 * BenefitListService createUcUcCoupon call.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.createUcUcCouponDialog

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.CreateCouponRequest
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.retrofit.service.BenefitListService

import retrofit2.Response

suspend fun createUcUcCoupon(
    service: BenefitListService,
    amount: Int
): Response<PointBalanceCouponInfoResponseDTO> {
    // The Response is passed back unchecked, so callers must inspect its status and body
    // themselves.
    return service.createUcUcCoupon(CreateCouponRequest(amount))
}
