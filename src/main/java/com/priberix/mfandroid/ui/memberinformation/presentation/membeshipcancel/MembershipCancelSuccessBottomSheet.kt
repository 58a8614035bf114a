package com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel

import com.priberix.mfandroid.databinding.BottomSheetMembershipCancelSuccessBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * Success sheet that cannot be dismissed by the user, so the only way out is OK, which runs the
 * caller's callback.
 */
class MembershipCancelSuccessBottomSheet :
    BaseBottomSheetFragment<BottomSheetMembershipCancelSuccessBinding>(
        BottomSheetMembershipCancelSuccessBinding::inflate
    ) {

    /**
     * Kept as a plain field, not in arguments, so it is lost if the sheet is recreated; the
     * recreated sheet then closes, and the page, which keeps its result, shows a new one.
     */
    private var setOkOnClick: (() -> Unit)? = null

    companion object {
        fun newInstance(setOkOnClick: (() -> Unit)): MembershipCancelSuccessBottomSheet {
            val membershipCancelSuccessBottomSheetFragment = MembershipCancelSuccessBottomSheet()
            membershipCancelSuccessBottomSheetFragment.setOkOnClick = setOkOnClick
            return membershipCancelSuccessBottomSheetFragment
        }
    }

    /**
     * Returns false so a back press or an outside tap cannot skip the OK callback.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun bindScreen() {
        with(binding) {
            okButton.setOnClickListener {
                // The callback runs before dismiss, so the logout starts while the sheet is still
                // attached.
                setOkOnClick?.invoke()
                dismiss()
            }
        }
        if (setOkOnClick == null) dismissAllowingStateLoss()
    }

}
