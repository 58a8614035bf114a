/*
 * Builds BenefitCouponListViewModel instances for a ViewModelProvider, handing each one the three
 * use cases given to this factory's constructor.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.ApplyBenefitUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.CreateUcUcCouponUseCase
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.usacese.FetchBenefitListUseCase

class BenefitCouponListViewModelFactory(
    private val applyBenefitUseCase: ApplyBenefitUseCase,
    private val fetchBenefitUseCase: FetchBenefitListUseCase,
    private val createUcUcCouponUseCase: CreateUcUcCouponUseCase,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check passes for BenefitCouponListViewModel or any of its supertypes, such as
        // ViewModel, so the unchecked cast to T holds. A request for a subclass fails here.
        if (modelClass.isAssignableFrom(BenefitCouponListViewModel::class.java))
            return BenefitCouponListViewModel(
                applyBenefitUseCase,
                fetchBenefitUseCase,
                createUcUcCouponUseCase
            ) as T

        // Reached for every other requested class.
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
