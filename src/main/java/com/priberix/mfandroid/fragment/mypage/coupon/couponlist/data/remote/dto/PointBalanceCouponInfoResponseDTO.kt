/*
 * Serializable response holding point and money balances, a pending balance and display texts.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import java.io.Serializable

/**
 * balance alone is a var and can be reassigned after construction.
 */
data class PointBalanceCouponInfoResponseDTO(
    val balancePoint: Double?,
    var balance: Double?,
    val title: String?,
    val couponCurrencyMessage: String?,
    val couponsAreEmptyMessage: String?,
    val message: String?,
    val pendingPointsTitle: String?,
    val pendingBalance: Int?,
    val balanceEndDate: String?,
) : Serializable
