package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Transactions paging model
 */
@Parcelize
data class TransactionPaging(
    val first: Int?,
    val currentPage: Int?,
    val totalCount: Int?,
    val itemsPerPage: Int?,
    val pageCount: Int?
) : Parcelable
