/*
 * Tells a RecyclerView list adapter how two snapshots of the coupon list differ, so that only the
 * changed rows are animated and redrawn.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponEmptyViewModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponListItemModel

/** A coupon row is the same coupon when its id matches; the list holds at most one empty row. */
object CouponDiffUtil : DiffUtil.ItemCallback<BenefitCouponListItemModel>() {

    /**
     * Two models of different kinds are never the same item, so switching from coupon rows to the
     * empty view, or back, counts as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: BenefitCouponListItemModel, newItem: BenefitCouponListItemModel) =
        when {
            oldItem is BenefitCouponItemModel && newItem is BenefitCouponItemModel -> oldItem.couponId == newItem.couponId
            else -> oldItem is BenefitCouponEmptyViewModel && newItem is BenefitCouponEmptyViewModel
        }

    /**
     * Runs only for pairs that passed the check above.
     */
    override fun areContentsTheSame(oldItem: BenefitCouponListItemModel, newItem: BenefitCouponListItemModel) =
        oldItem == newItem
}
