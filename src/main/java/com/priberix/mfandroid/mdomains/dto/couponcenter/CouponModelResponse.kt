/*
 * Serializable wrapper around the coupon center's list of coupon models.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class CouponModelResponse(val couponCenterContent: List<CouponModel>):Serializable
