/*
 * Bottom sheet that reminds the user to verify their email, with close and OK buttons that both
 * only dismiss. Its description is built as one styled text: a regular-style prefix string, then
 * getUserInfo's value wrapped in spaces and bold, then a regular-style suffix string.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetRemindEmailVerificationBinding
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.getUserInfo

class RemindEmailVerificationBottomSheet :
    BaseBottomSheetFragment<BottomSheetRemindEmailVerificationBinding>(
        BottomSheetRemindEmailVerificationBinding::inflate,
    ) {

    private fun setDesc() {
        val spannableString = SpannableStringBuilder()
        // start records the length before each append, so every span covers only the text just
        // added. For example, a 10-character prefix gets the span [0,10). A 12-character user
        // value then becomes 14 characters with its spaces and gets [10,24).
        var start = spannableString.length
        // Only the font's style flag goes into the span, not the typeface itself. A missing font
        // falls back to Typeface.DEFAULT's style.
        val prefixStyle = StyleSpan(
            (ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_regular
            ) ?: Typeface.DEFAULT).style
        )
        spannableString.append(
            resString(R.string.remind_email_verification_prefix)
        )
        // INCLUSIVE_EXCLUSIVE does not grow a span when text is appended at its end, so each later
        // append keeps its own style.
        spannableString.setSpan(
            prefixStyle,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = spannableString.length
        val emailStyle = StyleSpan(
            (ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_bold
            ) ?: Typeface.DEFAULT).style
        )
        spannableString.append(" ${getUserInfo(context)} ")
        spannableString.setSpan(
            emailStyle,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        start = spannableString.length
        val suffixStyle = StyleSpan(
            (ResourcesCompat.getFont(
                requireContext(),
                com.priberix.mfandroid.core.R.font.open_sans_regular
            ) ?: Typeface.DEFAULT).style
        )
        spannableString.append(
            resString(R.string.remind_email_verification_suffix)
        )
        spannableString.setSpan(
            suffixStyle,
            start,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Copies the builder into an immutable SpannedString before it is shown.
        val spannedString = SpannedString(spannableString)
        binding.tvDesc.text = spannedString
    }

    override fun bindScreen() {
        setDesc()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

}
