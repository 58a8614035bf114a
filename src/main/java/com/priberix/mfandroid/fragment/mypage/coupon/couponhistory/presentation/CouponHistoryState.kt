/*
 * Defines a closed set of states for the coupon history screen: a loading flag, an information
 * message, and separate success results carrying the header and transaction responses.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.header.CouponHistoryHeaderResponse
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.data.remote.dto.transactions.TransactionsResponse

sealed class CouponHistoryState {
    data class Loading(val isLoading: Boolean) : CouponHistoryState()

    /**
     * Both fields default to null, so a message may carry a resource id, a text, both or neither.
     */
    data class ShowInformation(val messageId: Int? = null, val message: String? = null) :
        CouponHistoryState()

    data class CouponHeaderSuccess(val couponHistoryHeaderBody: CouponHistoryHeaderResponse?) : CouponHistoryState()

    data class CouponTransactionSuccess(val transactionsModel: TransactionsResponse?) : CouponHistoryState()
}
