/*
 * Groups a transaction list, paging data and description; each is nullable but has no default, so
 * all three must be passed.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsResponse(
    val transactions: List<TransactionsItemModel>?,
    val pagination: TransactionPaging?,
    val description: String?
) : Parcelable
