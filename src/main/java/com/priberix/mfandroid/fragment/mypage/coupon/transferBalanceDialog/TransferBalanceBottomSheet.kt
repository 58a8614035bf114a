/*
 * Builds a bottom sheet from the message, highlight and icon held in its arguments. Its conditions
 * button closes the sheet and then runs the callback given to newInstance, while the other two
 * controls only close it.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.transferBalanceDialog

import android.text.SpannableString
import androidx.core.os.bundleOf
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetCouponTransferInfoBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * Tells the member why the balance can't be sent yet: the server's message with its highlighted
 * part in bold, and a way to the conditions.
 */
class TransferBalanceBottomSheet : BaseBottomSheetFragment<BottomSheetCouponTransferInfoBinding>(
    BottomSheetCouponTransferInfoBinding::inflate
) {

    // Lives on this instance only; a sheet the system recreates just closes on the button.
    private var onConditionsClick: (() -> Unit)? = null

    override fun bindScreen() {
        val arguments = requireArguments()
        // A missing message shows as empty text.
        val message = arguments.getString(ARG_MESSAGE).orEmpty()
        val highlighted = arguments.getString(ARG_HIGHLIGHTED)
        // Without a highlight the message is shown as plain text; otherwise it goes through the
        // bold extension together with the highlighted text.
        binding.tvTitle.text = if (highlighted.isNullOrEmpty()) message
        else SpannableString(message).bold(requireContext(), highlighted)
        // With no icon URL nothing is loaded, and the image view keeps what the layout gives it.
        arguments.getString(ARG_ICON_URL)?.let { binding.ivTop.load(it) }
        binding.btnBackToConditions.setButtonText(getString(R.string.transfer_balance_see_conditions))
        binding.btnBackToConditions.setOnClickListener {
            dismiss()
            onConditionsClick?.invoke()
        }
        binding.btnGoToCoupons.setButtonText(getString(R.string.transfer_balance_go_to_coupons))
        binding.btnGoToCoupons.setOnClickListener { dismiss() }
        binding.closeView.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_HIGHLIGHTED = "highlighted"
        private const val ARG_ICON_URL = "iconUrl"

        fun newInstance(
            message: String?,
            highlighted: String?,
            iconUrl: String?,
            onConditionsClick: () -> Unit
        ) = TransferBalanceBottomSheet().apply {
            // The texts travel in the arguments and so outlive recreation. A null entry reads back
            // as null, and bindScreen handles it.
            arguments = bundleOf(ARG_MESSAGE to message, ARG_HIGHLIGHTED to highlighted, ARG_ICON_URL to iconUrl)
            this.onConditionsClick = onConditionsClick
        }
    }
}
