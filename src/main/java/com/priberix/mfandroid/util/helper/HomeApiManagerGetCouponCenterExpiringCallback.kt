/*
 * Resumes the waiting coroutine with a DynamicComponentsTypeModel for componentType. The model
 * carries the coupon response as data only when that response has coupon center content.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.couponcenter.CouponModelResponse
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class HomeApiManagerGetCouponCenterExpiringCallback(private val continuation: Continuation<Any?>, private val componentType: String) : Function1<CouponModelResponse, Unit> {
	override fun invoke(it: CouponModelResponse) {
		if (!it.couponCenterContent.isEmpty()) {
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = it))
		} else {
			// An empty couponCenterContent still resumes the coroutine, but with null data, so the
			// caller gets a typed placeholder instead of waiting forever.
			continuation.resume(DynamicComponentsTypeModel(typeName = componentType, data = null))
		}
	}
}
