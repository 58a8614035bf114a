/*
 * Explains why a point-balance coupon cannot be used. Texts built from a PointBalanceCouponInfo
 * show a minimum-amount rule, a fixed basket requirement and any invalid category groups. A button
 * closes the sheet and runs a caller-supplied action. newInstance stores the info and the action
 * directly on the instance, and bindScreen fills the texts before attaching the click handlers.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.pointBalanceConditions

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PointBalanceCouponConditionSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo

class PointBalanceCouponConditionsSheet :
    BaseBottomSheetFragment<PointBalanceCouponConditionSheetBinding>(PointBalanceCouponConditionSheetBinding::inflate) {

    private var pointBalanceCouponInfo: PointBalanceCouponInfo? = null
    private var onButtonCouponAction : () -> Unit = {}

    companion object {
        fun newInstance(
            pointBalanceCouponInfo: PointBalanceCouponInfo?,
            onButtonCouponAction : () -> Unit,
        ): PointBalanceCouponConditionsSheet {
            return PointBalanceCouponConditionsSheet().apply {
                // These are held in plain fields rather than the arguments bundle, so they exist
                // only on the instance built here; the action defaults to a no-op.
                this.pointBalanceCouponInfo = pointBalanceCouponInfo
                this.onButtonCouponAction = onButtonCouponAction
            }
        }
    }

    override fun bindScreen() {
        updateUI()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.apply {
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            btnCreateCoupon.setOnClickListener {
                // The sheet is dismissed before the callback runs, so the action runs after the
                // sheet has been asked to close.
                dismissAllowingStateLoss()
                onButtonCouponAction()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() = with(binding) {

        val _title = getString(R.string.uc_uc_coupons_why_cannot_be_used_title)
        txtTitle.text = _title

        pointBalanceCouponInfo?.minApplicableAmount?.let { minAmount ->
            when {
                // For a minimum of 150, the placeholder {0} becomes "150 TL" and the line shows as
                // a bullet; a zero, negative or missing amount hides it.
                minAmount > 0 -> {
                    val minAmountMessage = getString(R.string.uc_uc_coupons_min_applicable_amount_info)
                        .replace("{0}", "$minAmount TL")

                    txtMinApplicableAmountInfo.text = "• ${minAmountMessage}"
                    txtMinApplicableAmountInfo.isVisible = true
                }
                else -> {
                    txtMinApplicableAmountInfo.isVisible = false
                }
            }
        } ?: kotlin.run {
            txtMinApplicableAmountInfo.isVisible = false
        }

        txtBalancePointValidationMessage.text = "• ${getString(R.string.uc_uc_coupons_usage_requirements_basket_validation)}"

        val invalidGroups = pointBalanceCouponInfo?.applyingCriteriaListing?.title ?: ""
        val categories = pointBalanceCouponInfo?.highlightedCategories ?: ""

        // Both values default to an empty string when missing. Only when both are empty are the
        // title and list hidden, and the early return skips setting their texts.
        if (invalidGroups.isEmpty() && categories.isEmpty()) {
            txtInvalidCategories.isVisible = false
            txtInvalidCategoriesTitle.isVisible = false
            return@with
        } else {
            txtInvalidCategories.isVisible = true
            txtInvalidCategoriesTitle.isVisible = true
        }

        // Either text may still be empty here when only the other one has content.
        txtInvalidCategoriesTitle.text = invalidGroups
        txtInvalidCategories.text = categories
    }
}
