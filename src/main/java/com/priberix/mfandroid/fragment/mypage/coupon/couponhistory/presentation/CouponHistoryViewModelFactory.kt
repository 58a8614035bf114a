/*
 * Builds CouponHistoryViewModel with the two use cases this factory was given, so that
 * ViewModelProvider can create a view model that needs constructor arguments.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryHeaderUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponhistory.domain.usecase.CouponHistoryTransactionUseCase

class CouponHistoryViewModelFactory(
    private val couponHistoryHeaderUseCase: CouponHistoryHeaderUseCase,
    private val couponHistoryTransactionUseCase: CouponHistoryTransactionUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when the requested class is CouponHistoryViewModel or a
        // supertype of it. The unchecked cast to T relies on that check.
        if (modelClass.isAssignableFrom(CouponHistoryViewModel::class.java)) {
            return CouponHistoryViewModel(
                couponHistoryHeaderUseCase,
                couponHistoryTransactionUseCase
            ) as T
        } else {
            throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
        }
    }
}
