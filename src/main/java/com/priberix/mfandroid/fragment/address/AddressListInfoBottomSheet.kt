/*
 * Shows a notice sheet whose title, message and button text come from the arguments that
 * newInstance packs. bindScreen reads them once the view exists. The button runs the listener
 * given to setButtonClickListener and only falls back to closing the sheet when no listener is
 * set.
 */
package com.priberix.mfandroid.fragment.address

import androidx.core.os.bundleOf
import com.priberix.mfandroid.databinding.AddressListInfoBottomSheetBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/** A notice on the address list with a title, a message and one button whose action the caller sets. */
class AddressListInfoBottomSheet : BaseBottomSheetFragment<AddressListInfoBottomSheetBinding>(
    AddressListInfoBottomSheetBinding::inflate
) {

    /**
     * Held on this instance only, not in the arguments, so a sheet the system recreates has no
     * listener.
     */
    private var onButtonClick: (() -> Unit)? = null

    fun setButtonClickListener(listener: () -> Unit) {
        onButtonClick = listener
    }

    override fun bindScreen() {
        val arguments = requireArguments()
        binding.tvTitle.text = arguments.getString(ARG_TITLE)
        binding.tvDescription.text = arguments.getString(ARG_MESSAGE)
        binding.btnPrimary.setButtonText(arguments.getString(ARG_BUTTON_TEXT))
        // invoke returns Unit, never null, so dismiss runs only without a listener. With a
        // listener set, the sheet stays open unless the listener closes it.
        binding.btnPrimary.setOnClickListener { onButtonClick?.invoke() ?: dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON_TEXT = "buttonText"

        /**
         * Null texts are stored as null and set on the views as such.
         */
        fun newInstance(title: String?, message: String?, buttonText: String?) = AddressListInfoBottomSheet().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message, ARG_BUTTON_TEXT to buttonText)
        }
    }
}
