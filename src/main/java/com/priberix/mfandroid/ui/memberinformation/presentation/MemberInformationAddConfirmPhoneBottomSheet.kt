/*
 * Shows a bottom sheet with a title and body text passed in by the caller. bindScreen puts them
 * into the two text views, and both the close icon and the verify button only dismiss the sheet.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.databinding.MemberInformationAddConfirmPhoneBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * If the title or text is null, its TextView shows empty text.
 */
class MemberInformationAddConfirmPhoneBottomSheet(
    private val title :String? = null,
    private val text :String? = null
) : BaseBottomSheetFragment<MemberInformationAddConfirmPhoneBottomSheetBinding>(
    MemberInformationAddConfirmPhoneBottomSheetBinding::inflate
) {

    override fun bindScreen() {
        binding.tvTitle.text = title
        binding.tvText.text = text
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnVerify.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Passes both values unchanged to the constructor.
         */
        fun newInstance(
            title :String?,
            text :String?
        ): MemberInformationAddConfirmPhoneBottomSheet {
            return MemberInformationAddConfirmPhoneBottomSheet(
                title,
                text
            )
        }

    }
}
