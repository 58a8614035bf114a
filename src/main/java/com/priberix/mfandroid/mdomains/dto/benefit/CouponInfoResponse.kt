/*
 * Holds coupon and point-balance display texts and counts, which Android can pass between
 * components as a Parcelable.
 */
package com.priberix.mfandroid.mdomains.dto.benefit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is mutable and nullable, and defaults to null when omitted.
 */
@Parcelize
data class CouponInfoResponse(

	var couponsDescription: String? = null,

	var totalPointBalance: Float? = null,

	var couponsTitle: String? = null,

	var couponsHeader: String? = null,

	var pointBalanceTitle: String? = null,

	var activeCouponsCount: Int? = null,

	var pointBalanceDescription: String? = null
) : Parcelable
