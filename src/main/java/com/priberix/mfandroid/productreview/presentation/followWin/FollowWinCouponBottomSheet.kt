/*
 * Shows a bottom sheet with a caller-supplied styled title and an action button that runs a caller
 * callback. Both buttons close the sheet.
 */
package com.priberix.mfandroid.productreview.presentation.followWin

import android.text.SpannableString
import com.priberix.mfandroid.databinding.FollowWinCouponBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class FollowWinCouponBottomSheet : BaseBottomSheetFragment<FollowWinCouponBottomSheetBinding>(
    FollowWinCouponBottomSheetBinding::inflate
) {
    private var onFollowSellerClicked: () -> Unit = {}
    private var formattedCouponWinText : SpannableString = SpannableString("")

    private fun setOnClickListeners(){
        with(binding) {
            btnMessageAction.setOnClickListener {
                // The callback runs before the sheet is dismissed.
                onFollowSellerClicked()
                // Dismisses even after the host's state is saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun bindScreen() {
        with(binding){
            txtTitle.text = formattedCouponWinText
        }
        setOnClickListeners()
    }

    companion object {
        /**
         * Sheets built without this keep an empty title and a callback that does nothing.
         */
        fun newInstance(formattedCouponWinText : SpannableString,onFollowSellerClicked: () -> Unit) : FollowWinCouponBottomSheet{
            return FollowWinCouponBottomSheet().apply {
                this.formattedCouponWinText = formattedCouponWinText
                this.onFollowSellerClicked = onFollowSellerClicked
            }
        }
    }
}
