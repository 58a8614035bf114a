/*
 * Callbacks the coupon list fragment uses: createUcUcCoupon after a valid amount is entered, and
 * applyBenefit when an enabled coupon is tapped.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation

import android.view.View
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel

interface CreateCouponListener {
    fun createUcUcCoupon(couponBalance: String, totalBalance: String? = null)
    fun applyBenefit(view: View, item: BenefitCouponItemModel, fragment: BaseFragment)
    fun successCreateCoupon()
}
