/*
 * Models one coupon-history transaction row; every property is nullable and defaults to null, so
 * any subset can be built, and @Parcelize generates the Parcelable code.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions

import android.os.Parcelable
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderFilterModel
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * The amount's sign is held in amountNegative, not in absoluteAmount; quickFilterTypes,
 * emptyMessage and info are var, so they can be set after construction.
 */
@Parcelize
data class TransactionsItemModel(
    val absoluteAmount: Double? = null,
    val amountNegative: Boolean? = null,
    val iconUrl: String? = null,
    val pointBalanceTransactionId: Int? = null,
    val postTransactionBalance: Double? = null,
    val title: String? = null,
    val transactionDate: String? = null,
    val transactionTime: String? = null,
    val transactionType: String? = null,
    var quickFilterTypes : ArrayList<CouponHistoryHeaderFilterModel>? = null,
    var emptyMessage: String? = null,
    val hasLink: Boolean? = null,
    val linkDetail: LinkDetail? = null,
    val estimatedDateText: String? = null,
    var info: String? = null
) : Parcelable
