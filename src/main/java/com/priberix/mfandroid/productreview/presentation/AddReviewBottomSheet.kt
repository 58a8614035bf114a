/*
 * Shows a bottom sheet that invites the user to add a review. It fills the title and description
 * from optional earn-amount texts and passes button taps to two callbacks supplied by the host.
 * bindScreen, an override of the base hook, sets the texts and then wires the listeners. Every
 * button closes the sheet, and the two action buttons run their callback first.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddReviewBottomSheetBinding
import com.priberix.mfandroid.extension.setHtmlText
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class AddReviewBottomSheet(
    private val earnAmountText: String?,
    private val withPhotoEarnAmountText: String?,
    private val sendCallBack: () -> Unit,
    private val addReviewCallBack: () -> Unit,
) :
    BaseBottomSheetFragment<AddReviewBottomSheetBinding>(AddReviewBottomSheetBinding::inflate) {

    /**
     * Android recreates fragments through a no-argument constructor. A sheet made this way has
     * null texts and empty callbacks, so it shows the second texts and its buttons only dismiss.
     */
    constructor() : this(null, null, {}, {})

    companion object {
        @JvmStatic
        fun newInstance(
            earnAmountText: String?,
            withPhotoEarnAmountText: String?,
            sendCallBack: () -> Unit,
            addReviewCallBack: () -> Unit,
        ) = AddReviewBottomSheet(
            earnAmountText,
            withPhotoEarnAmountText,
            sendCallBack,
            addReviewCallBack
        )
    }
    private fun listener() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.sendButton.setOnClickListener {
            // The callback runs before dismiss, so the host acts while the sheet is still shown.
            sendCallBack.invoke()
            dismiss()
        }
        binding.addReviewButton.setOnClickListener {
            addReviewCallBack.invoke()
            dismiss()
        }
    }

    override fun bindScreen() {
        // The branch depends only on withPhotoEarnAmountText. earnAmountText is passed into the
        // title without its own check.
        if(!withPhotoEarnAmountText.isNullOrEmpty()) {
            binding.titleText.text =
                getString(R.string.add_review_info_title_text, earnAmountText)
            binding.descriptionText.setHtmlText(
                getString(
                    R.string.add_review_info_text,
                    withPhotoEarnAmountText
                )
            )
        } else {
            binding.titleText.text = getString(R.string.add_review_info_title_text2)
            binding.descriptionText.setHtmlText(getString(R.string.add_review_info_text2))
        }
        listener()
    }
}
