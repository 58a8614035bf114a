/*
 * Parcelable entry of the BenefitCouponListItemModel hierarchy that holds one optional text,
 * couponsEmptyMessage, which is null unless given.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitCouponEmptyViewModel(
    val couponsEmptyMessage: String? = null
) : BenefitCouponListItemModel(), Parcelable
