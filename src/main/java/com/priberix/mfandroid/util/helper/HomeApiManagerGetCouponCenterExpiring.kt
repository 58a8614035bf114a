/*
 * Fetches expiring coupon center coupons through the shared homePageService and returns the
 * Retrofit Response as is.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModelResponse
import retrofit2.Response

private suspend fun HomeApiManager.getCouponCenterExpiring(): Response<CouponModelResponse> {
	val service = HomeApiManager.homePageService
	return service.getCouponCenterExpiring()
}
