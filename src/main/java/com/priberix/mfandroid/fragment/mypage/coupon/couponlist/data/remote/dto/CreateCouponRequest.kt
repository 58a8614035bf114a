package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import java.io.Serializable

/**
 * Kupon oluşturmak için gerekli request model
 */
data class CreateCouponRequest(
    val amount: Int?
) : Serializable
