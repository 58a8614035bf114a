/*
 * Asks the service to give the coupon with the given spec id to the buyer and returns the raw
 * Retrofit response for the caller to check.
 */
package com.priberix.mfandroid.fragment.base

import com.priberix.mfandroid.mdomains.dto.membership.GiveCouponToBuyerResponse
import com.priberix.mfandroid.retrofit.service.CommonService

import retrofit2.Response

suspend fun BaseFragment.giveCouponToBuyer(
    service: CommonService,
    couponSpecId: String
): Response<GiveCouponToBuyerResponse> = service.giveCouponRequest(couponSpecId)
