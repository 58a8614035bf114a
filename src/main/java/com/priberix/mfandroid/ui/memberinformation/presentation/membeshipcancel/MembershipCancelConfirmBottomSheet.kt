/*
 * Bottom sheet that confirms a membership cancellation. newInstance stores two callbacks on a new
 * sheet, and bindScreen wires the two buttons so each one runs its callback, if set, and then
 * closes the sheet.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel

import com.priberix.mfandroid.databinding.BottomSheetMembershipCancelConfirmBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class MembershipCancelConfirmBottomSheet :
    BaseBottomSheetFragment<BottomSheetMembershipCancelConfirmBinding>(
        BottomSheetMembershipCancelConfirmBinding::inflate
    ) {

    /**
     * These are plain fields, not fragment arguments, so a sheet recreated by the system has null
     * callbacks, and the buttons then only dismiss.
     */
    private var cancelOnClick: (() -> Unit)? = null
    private var membershipCancelOnClick: (() -> Unit)? = null

    companion object {

        fun newInstance(
            cancelOnClick: (() -> Unit),
            membershipCancelOnClick: () -> Unit
        ) =
            MembershipCancelConfirmBottomSheet().apply {
                this.cancelOnClick = cancelOnClick
                this.membershipCancelOnClick = membershipCancelOnClick
            }

    }

    override fun bindScreen() {
        binding.apply {
            cancelButton.setOnClickListener {
                cancelOnClick?.invoke()
                // The callback runs before dismiss, while the sheet is still shown.
                dismiss()
            }

            membershipCancelButton.setOnClickListener {
                membershipCancelOnClick?.invoke()
                dismiss()
            }
        }
    }
}
