/*
 * Shows the empty-coupon layout as a row of the coupon list, and puts the item's message into its
 * description text when there is one.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import com.priberix.mfandroid.databinding.LayoutEmptyCouponBinding
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponEmptyViewModel

class BenefitCouponEmptyViewHolder(private val binding: LayoutEmptyCouponBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BenefitCouponEmptyViewModel?) {
        item?.let {
            // A null item or null message leaves the text the view already has.
            it.couponsEmptyMessage?.let { message ->
                binding.couponEmptyViewDescTV.text = message
            }
        }
    }
}
