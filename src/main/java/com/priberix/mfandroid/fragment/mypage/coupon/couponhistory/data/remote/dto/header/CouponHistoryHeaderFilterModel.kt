/*
 * A Parcelable filter option from the history header. isSelected is mutable and starts as false,
 * so selection can be changed on the instance itself.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponHistoryHeaderFilterModel(
    val name: String?,
    val description: String?,
    var isSelected:Boolean = false
) : Parcelable
