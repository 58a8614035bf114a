package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitMyCouponsFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.BenefitUcUcCouponsFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.CreateCouponListener

class BenefitCouponListPagerAdapter(
    private val fragment: Fragment,
    myCouponList: ArrayList<BenefitCouponListItemModel>,
    ucUcCouponList: ArrayList<BenefitCouponListItemModel>,
    pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
    shouldFocusCouponArea: Boolean,
    listener: CreateCouponListener
) : FragmentStateAdapter(fragment) {

    /**
     * Both pages are built once, when the adapter is created, and later data reaches the pages on
     * screen through updateData instead of creating new fragments.
     */
    private val myCouponsFragment = BenefitMyCouponsFragment.newInstance(myCouponList, listener, shouldFocusCouponArea)
    private val ucUcCouponsFragment = BenefitUcUcCouponsFragment.newInstance(ucUcCouponList, pointBalanceInfo, listener)
    /**
     * The order sets the tabs: position 0 is my coupons and position 1 is the other list.
     */
    val fragments = mutableListOf<Fragment>(myCouponsFragment, ucUcCouponsFragment)

    /**
     * This returns the existing instance rather than a new one. After the system recreates the
     * host, the pager shows the pages it restored instead, so updateData looks the pages up there.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


    /**
     * Only the lists and point balance are pushed in here; shouldFocusCouponArea and the listener
     * stay as they were at construction.
     */
    fun updateData(
        myCouponList: ArrayList<BenefitCouponListItemModel>,
        ucUcCouponList: ArrayList<BenefitCouponListItemModel>,
        pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
    ) {
        val shown = fragment.childFragmentManager.fragments
        (shown.filterIsInstance<BenefitMyCouponsFragment>().firstOrNull() ?: myCouponsFragment).updateData(myCouponList)
        (shown.filterIsInstance<BenefitUcUcCouponsFragment>().firstOrNull() ?: ucUcCouponsFragment)
            .updateData(ucUcCouponList, pointBalanceInfo)
    }

}
