/*
 * Shows seller coupons as cards with a discount value, a reward button or rewarded state, a
 * spending condition line and a deal or expiry line. The caller supplies formatCouponDiscount to
 * build the discount text, plus two click callbacks: one for the products area and one for the
 * reward button. ListAdapter diffs lists through SellerCouponDiffUtil, which keys coupons by
 * itemUrl. Every visibility this bind changes is set on each branch, so a recycled holder keeps
 * nothing visible from its previous coupon.
 */
package com.priberix.mfandroid.productreview.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.SellerCouponListItemBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.productreview.domain.model.SellerCoupon

class SellerCouponAdapter(
    private val onOpenProductsClick: (item: SellerCoupon, deepLink: String?) -> Unit,
    private val onRewardButtonClick: (item: SellerCoupon) -> Unit,
    private val formatCouponDiscount: (item: SellerCoupon) -> String,
) : ListAdapter<SellerCoupon, SellerCouponAdapter.SellerCouponViewHolder>(SellerCouponDiffUtil) {

    override fun onBindViewHolder(
        holder: SellerCouponViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SellerCouponViewHolder(
        SellerCouponListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )

    object SellerCouponDiffUtil : DiffUtil.ItemCallback<SellerCoupon>() {
        // Coupons with the same itemUrl are treated as the same row. Content is then compared with
        // equals.
        override fun areItemsTheSame(
            oldItem: SellerCoupon,
            newItem: SellerCoupon,
        ) = oldItem.itemUrl == newItem.itemUrl

        override fun areContentsTheSame(
            oldItem: SellerCoupon,
            newItem: SellerCoupon,
        ) = oldItem == newItem
    }

    inner class SellerCouponViewHolder(private val binding: SellerCouponListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SellerCoupon) {
            with(binding) {
                // The products click passes the coupon's own deep link alongside the coupon.
                openProductsLayout.setOnClickListener {
                    onOpenProductsClick.invoke(item, item.deepLink)
                }
                discountValueTextView.text = formatCouponDiscount.invoke(item)
                // Only an explicit true shows the reward button. A false or null issuable value
                // shows the rewarded layout instead.
                if (item.issuable == true) {
                    rewardedButtonLayout.setVisible(false)
                    rewardButtonLayout.setVisible(true)
                    // This listener is set only on the issuable branch. On the other branch the
                    // button is hidden, so a listener left from an earlier bind cannot be tapped.
                    rewardButtonLayout.setOnClickListener {
                        onRewardButtonClick.invoke(item)
                    }
                } else {
                    rewardButtonLayout.setVisible(false)
                    rewardedButtonLayout.setVisible(true)
                }
                // The description follows a fixed order. A maximum discount wins first, then a
                // positive minimum amount, and otherwise the no-lower-limit text is shown.
                descriptionTextView.text =
                    when {
                        item.maxDiscountAmount != null ->
                            root.context.getString(
                                R.string.coupon_max_discount_amount,
                                item.maxDiscountAmount,
                            )
                        // The elvis operator binds tighter than the comparison, so this reads
                        // (toIntOrNull() ?: 0) > 0. For example, "150" shows the minimum text.
                        // "0", "abc" and "12.5" all parse to nothing or zero and fall through to
                        // no_lower_limit.
                        item.minApplicableAmount != null && item.minApplicableAmount.toIntOrNull() ?: 0 > 0 ->
                            root.context.getString(
                                R.string.coupon_min_applicable_amount,
                                item.minApplicableAmount,
                            )
                        else -> root.context.getString(R.string.no_lower_limit)
                    }
                // The remaining-day text takes precedence over the end date. Both views are hidden
                // first, so a recycled holder shows only the current coupon's deal banner or end
                // date.
                shockingDealLayout.setVisible(false)
                endDateTextView.setVisible(false)
                if (item.remainingDayText != null) {
                    shockingDealInfoTextView.text = item.remainingDayText
                    shockingDealLayout.setVisible(true)
                } else if (item.endDate != null) {
                    endDateTextView.text = root.context.getString(R.string.coupon_expiring_date, item.endDate)
                    endDateTextView.setVisible(true)
                }
            }
        }
    }
}
