/*
 * The Parcelable body of the history header call. It holds the filter options, the current and
 * pending balances and an expiry date, and every field is nullable, so callers must handle any of
 * them being absent.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponHistoryHeaderResponse(
    val quickFilterTypes: List<CouponHistoryHeaderFilterModel>?,
    val currentPointBalance: Float?,
    val description: String?,
    val pendingPointsTitle: String?,
    val pendingBalance: Int?,
    val expireDate: String?,
) : Parcelable
