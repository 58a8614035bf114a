package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transactions link detail model
 */
@Parcelize
data class LinkDetail(
    val deeplink: String?,
    val orderNumber: String?,
    val goToDetailText: String?
) : Parcelable
