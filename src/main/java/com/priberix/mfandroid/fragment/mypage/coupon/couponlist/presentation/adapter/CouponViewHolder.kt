/*
 * Binds one coupon row of a RecyclerView list from a BenefitCouponItemModel, setting texts,
 * visibility, colours and backgrounds from the item's disabled, selected and balanceCoupon flags
 * and its discountType. The holder keeps the layout's starting discount text size so a recycled
 * row can be reset to it. Each call to bind rewrites the text colours, sizes and backgrounds it
 * touches, because a recycled row still carries the state of its previous item. Taps on the row go
 * to one of two callbacks, chosen by the item's disabled flag.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.presentation.adapter

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BenefitCartCouponRowBinding
import com.priberix.mfandroid.extension.debounceClick
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel
import com.priberix.mfandroid.util.ContextManager

class CouponViewHolder(
    private val binding: BenefitCartCouponRowBinding,
    private val onItemClick: (View, BenefitCouponItemModel) -> Unit,
    private val onDisabledItemClick: (BenefitCouponItemModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before bind can shrink the text, so it holds the layout's
     * original size in pixels for the reset below.
     */
    private val defaultDiscountTextSize = binding.benefitListRowDiscountTV.textSize

    fun bind(item: BenefitCouponItemModel?) {
        // A null item returns early, so the row keeps whatever it showed from its previous
        // binding.
        item ?: return

        binding.couponItemRootLl.isSelected = item.selected

        listOf(
            binding.benefitBasketCouponTitleTV,
            binding.benefitBasketCouponBottomLimitTV
        ).forEach { it.textColor(item.disabled, resId = R.color.N80) }

        listOf(
            binding.benefitListRowStartDateTV,
            binding.benefitListRowLimitInfoTV,
            binding.benefitListRowMobileOnlyDateTV
        ).forEach { it.textColor(item.disabled, resId = R.color.N70) }

        listOf(
            binding.benefitListRowRateTV,
            binding.benefitListRowOnlyMobileTV
        ).forEach { it.textColor(item.disabled, resId = R.color.white) }

        listOf(
            binding.benefitListRowAmountTV,
            binding.benefitListRowDiscountTV,
            binding.benefitListRowDiscountDescTV
        ).forEach { it.textColor(item.disabled, isCouponBalance = item.balanceCoupon, resId = R.color.white) }

        binding.benefitListRowStartDateTV.text = item.startDate
        binding.benefitListRowMobileOnlyDateTV.text = item.expiryDate
        binding.benefitListRowAmountTV.text = item.currencyType
        binding.benefitListRowDiscountTV.text = item.discountedAmount.toString()
        binding.benefitBasketCouponBottomLimitTV.text = item.discountPriceRateWithApplyingCriteriaInfo
        binding.benefitListRowLimitInfoTV.text = item.maxUsageLimitText
        binding.benefitBasketCouponTitleTV.text = item.voucherSpecName?.trimStart()

        // A null discountType counts as empty. Only "RATE" shows the rate view and only "PRICE"
        // shows the amount view, so any other value hides both.
        val isRate = (item.discountType ?: "") == "RATE"
        binding.benefitListRowRateTV.setVisible(isRate)
        binding.benefitListRowAmountTV.setVisible((item.discountType ?: "") == "PRICE")

        binding.benefitListRowOnlyMobileTV.setVisible(item.onlyMobileUsable)
        // INVISIBLE rather than GONE keeps the view's space, so the row layout does not shift.
        // Visibility follows maxUsageLimit, while the text above comes from maxUsageLimitText.
        binding.benefitListRowLimitInfoTV.visibility =
            if (item.maxUsageLimit == null) View.INVISIBLE else View.VISIBLE
        binding.benefitBasketCouponBottomLimitTV.visibility =
            if (item.discountPriceRateWithApplyingCriteriaInfo.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // The alternate size is set only when the text exceeds seven characters; otherwise the
        // layout's original size is restored for a recycled row.
        if ((item.discountText?.length ?: 0) > 7) {
            // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX. For example, a
            // discountText of 8 characters takes this branch, while one of 7 keeps the default
            // size.
            binding.benefitListRowDiscountTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, ContextManager.getDimension(R.dimen.unit8))
        } else {
            binding.benefitListRowDiscountTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDiscountTextSize)
        }

        val background = if (item.balanceCoupon) {R.drawable.ic_bg_uc_uc_coupon
        } else R.drawable.bg_coupon_active

        val isUbisimCoupon = item.balanceCoupon

        // Picks the apply button's enabled background. Both unselected cases give the same white
        // drawable. For a selected item, the block below replaces whatever changeBackground sets
        // from this value.
        val applyBackground = when {
            isUbisimCoupon && item.selected -> R.drawable.bg_m50_radius_6
            !isUbisimCoupon && item.selected -> R.drawable.bg_white_border_magenta_solid_r6
            isUbisimCoupon && !item.selected -> R.drawable.bg_white_radius_6
            else -> R.drawable.bg_white_radius_6
        }

        // disabled is checked first, so a disabled item that is also selected shows the
        // see-conditions text.
        val applyText = when {
            item.disabled -> itemView.context.getString(R.string.coupon_see_conditions)
            item.selected -> itemView.context.getString(R.string.coupon_done_text)
            else -> itemView.context.getString(R.string.coupon_apply_text)
        }

// Shared setup
        val applyView = binding.benefitBasketCouponApplyTV
        // The colour is reset on each bind, so a row recycled from a selected item drops its white
        // text. The selected branch below overrides it.
        applyView.setTextColor(itemView.context.resColor(R.color.N80))
        applyView.changeBackground(
            item.disabled,
            enableDrawable = applyBackground,
            disableDrawable = R.drawable.bg_white_solid_n80_stroke_r6
        )

// Icon logic
        if (item.selected) {
            // This must run after changeBackground above, because it overwrites the background
            // that call just set.
            if (item.balanceCoupon) {
                applyView.background = applyView.context.resDrawable(R.drawable.bg_white_border_magenta_solid_r6)
                applyView.setTextColor(itemView.context.resColor(R.color.white))
                applyView.setRightDrawable(R.drawable.ic_white_check_icon)
            } else {
                applyView.background = applyView.context.resDrawable(R.drawable.bg_m50_radius_6)
                applyView.setTextColor(itemView.context.resColor(R.color.white))
                applyView.setRightDrawable(R.drawable.ic_white_check_icon)
            }
        } else {
            // Clearing the icon keeps a recycled unselected row from showing a check left over
            // from an earlier item.
            applyView.clearRightDrawable()
        }

// Final text
        applyView.text = applyText

// Background and click
        binding.couponItemRootLl.changeBackground(
            isDisabled = item.disabled,
            enableDrawable = background,
            disableDrawable = R.drawable.coupon_center_list_row_deactivate
        )

        // The listener is replaced on each bind and captures the current item. Disabled items go
        // to onDisabledItemClick. Other items pass couponItemRootLl, not the row root, together
        // with the item.
        binding.root.debounceClick {
            if (item.disabled) {
                onDisabledItemClick(item)
            } else {
                onItemClick(binding.couponItemRootLl, item)
            }
        }
    }
}
