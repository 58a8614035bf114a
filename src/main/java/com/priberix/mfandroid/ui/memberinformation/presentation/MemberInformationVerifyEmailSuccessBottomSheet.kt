/*
 * Shows a bottom sheet that confirms an email verification step. bindScreen builds a styled
 * description from the email and two string resources. It then wires the close icon and the OK
 * button to run the caller's callback before dismissing. Callers use newInstance; the no-argument
 * constructor gives a sheet with no callback, which bindScreen closes at once.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetVerifyEmailSuccessBinding
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * The email and callback are constructor arguments, so they are not kept if the system recreates
 * the fragment; the recreated sheet then closes.
 */
class MemberInformationVerifyEmailSuccessBottomSheet(
    private val email: String?,
    private val onDismiss: (() -> Unit)?,
) : BaseBottomSheetFragment<BottomSheetVerifyEmailSuccessBinding>(BottomSheetVerifyEmailSuccessBinding::inflate) {

    // Used by the system when it recreates the sheet; with no callback the sheet then closes.
    constructor() : this(null, null)

    companion object {
        // newInstance takes a non-null callback, so a sheet made through it stays open until the
        // user closes it.
        fun newInstance(
            email: String?,
            onDismiss: () -> Unit,
        ) = MemberInformationVerifyEmailSuccessBottomSheet(
            email = email,
            onDismiss = onDismiss
        )
    }

    /**
     * Builds the text in four sections, one after another. Each section records the builder's
     * length before appending, so its span covers exactly the text it added.
     */
    private fun setDesc() {

        // A span object can only cover one range, so each section gets a fresh one
        fun boldTextStyle() = StyleSpan(
            (ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_bold
            ) ?: Typeface.DEFAULT).style
        )

        fun regularTextStyle() = StyleSpan(
            (ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_regular
            ) ?: Typeface.DEFAULT).style
        )

        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.apply {
            var start = length
            append("$email\n")
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a section's start takes its style,
            // but text inserted at its end does not.
            setSpan(
                boldTextStyle(),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            start = length
            append(" " + this@MemberInformationVerifyEmailSuccessBottomSheet.resString(com.priberix.mfandroid.R.string.member_information_verify_email_success_email_message) + " ")
            setSpan(
                regularTextStyle(),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            start = length
            append("\n\n7 gün ")
            setSpan(
                boldTextStyle(),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            start = length
            append(this@MemberInformationVerifyEmailSuccessBottomSheet.resString(R.string.member_information_verify_email_success_description))
            setSpan(
                regularTextStyle(),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Copying into a SpannedString hands the view a fixed snapshot of text and spans instead
        // of the mutable builder.
        binding.tvDesc.text = SpannedString(spannableStringBuilder)
    }

    override fun bindScreen() {

        setDesc()

        binding.ivClose.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }

        binding.btnOk.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        // Closes a sheet made with the no-argument constructor. dismissAllowingStateLoss does not
        // throw if the fragment's state has already been saved.
        if (onDismiss == null) dismissAllowingStateLoss()
    }

}
