/*
 * Sealed Parcelable root; subclasses must share this module and package.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import android.os.Parcelable

sealed class BenefitCouponListItemModel : Parcelable
