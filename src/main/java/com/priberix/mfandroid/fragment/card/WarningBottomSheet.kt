/*
 * Shows a warning sheet with a title, a description, button text and an optional substring to make
 * bold, all passed as string arguments. newInstance puts them into the bundle, and onCreate copies
 * them into fields that bindScreen then renders. A primary button click only runs the callback set
 * through setButtonClickListener, while the close icon dismisses the sheet. The callback is not
 * kept in the bundle, so a recreated sheet's button does nothing.
 */
package com.priberix.mfandroid.fragment.card

import android.os.Bundle
import android.text.SpannableString
import com.priberix.mfandroid.databinding.WarningBottomSheetBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class WarningBottomSheet :
    BaseBottomSheetFragment<WarningBottomSheetBinding>(WarningBottomSheetBinding::inflate) {
    private var onButtonClickListener: (() -> Unit)? = null
    private var title: String? = null
    private var description: String? = null
    private var boldText: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every text field stays null.
        arguments?.let { bundle ->
            title = bundle.getString(TITLE)
            description = bundle.getString(DESCRIPTION)
            buttonText = bundle.getString(BUTTON_TEXT)
            boldText = bundle.getString(BOLD_TEXT)
        }
    }

    override fun bindScreen() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnPrimary.setOnClickListener {
            // The sheet stays open after this callback, so the caller must dismiss it if needed.
            onButtonClickListener?.invoke()
        }
        binding.tvTitle.text = title
        binding.btnPrimary.setButtonText(buttonText)
        // A null description becomes an empty spannable rather than failing.
        val spannableDescription = SpannableString.valueOf(description.orEmpty())
        // A null, empty or whitespace-only boldText skips the bold call, so "  " has no effect.
        boldText?.takeUnless { it.isBlank() }?.let {
            spannableDescription.bold(requireContext(), it)
        }
        binding.tvDescription.text = spannableDescription
    }

    fun setButtonClickListener(onButtonClickListener: () -> Unit) {
        this.onButtonClickListener = onButtonClickListener
    }

    companion object {
        /**
         * Every parameter defaults to null and is still put in the bundle, so onCreate reads null
         * for any text that was omitted.
         */
        fun newInstance(
            title: String? = null,
            description: String? = null,
            buttonText: String? = null,
            boldText: String? = null,
        ): WarningBottomSheet = WarningBottomSheet().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(DESCRIPTION, description)
                putString(BUTTON_TEXT, buttonText)
                putString(BOLD_TEXT, boldText)
            }
        }

        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val BUTTON_TEXT = "buttonText"
        private const val BOLD_TEXT = "boldText"
    }
}
