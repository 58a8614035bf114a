/*
 * Collects a Turkish mobile number in a masked bottom-sheet field and passes it to the caller
 * through two callbacks. A text watcher keeps the +90 prefix in place and enables the register
 * button only when the field is full. The button sends the masked text and a version with spaces
 * and the prefix removed, then closes the sheet. The callbacks live only in the constructor, so a
 * sheet the system recreates closes at once.
 */
package com.priberix.mfandroid.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.priberix.mfandroid.databinding.GsmRegisterGetirBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

class GsmRegisterGetirDialog(
    private val onVerificationNumberValid: ((String) -> Unit)?,
    private val onVerificationNumberWithoutMask: ((String) -> Unit)?
) :
    BaseBottomSheetFragment<GsmRegisterGetirBinding>(GsmRegisterGetirBinding::inflate) {
    // Used by the system when it recreates the sheet; with no callback the sheet then closes.
    constructor() : this(null, null)

    /**
     * Example: "+90 555 123 45 67" becomes "+905551234567" and then "5551234567". Text shorter
     * than 3 characters makes removeRange throw, and an empty string is returned.
     */
    private fun getRemovedMaskPhoneNumber(phoneNumber: String): String {
        return try {
            val noSpaces = phoneNumber.replace(" ", "")
            noSpaces.removeRange(0, 3).toString()
        } catch (e: Exception) {
            ""
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        binding.apply {
            this.gsmGetirRegisterCloseIV.setOnClickListener { this@GsmRegisterGetirDialog.dismiss() }

            // Each 9 in the mask marks a digit slot; the spaces and the leading plus come from the
            // mask.
            this.paymentCardOwnerNameET.setMask("+99 999 999 99 99")
            this.paymentCardOwnerNameET.setCursorVisible(true)
            this.paymentCardOwnerNameET.requestFocus()

            // Tapping button closes the sheet whether or not the text was read. The
            // unmasked-callback gets the raw masked text and the valid-callback gets the stripped
            // digits.
            this.buttonRegisterPhoneNumber.setOnClickListener {
                this.paymentCardOwnerNameET.text?.toString()
                    ?.let { getRemovedMaskPhoneNumber(it) }
                    .takeIf { it != null }?.let { noMaskPhoneNumber ->
                        onVerificationNumberWithoutMask?.invoke(this.paymentCardOwnerNameET.text.toString())
                        onVerificationNumberValid?.invoke(noMaskPhoneNumber)
                    }
                dismissAllowingStateLoss()
            }

            this.paymentCardOwnerNameET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    // The button becomes PRIMARY only when getText(true) has exactly
                    // GETIR_PHONE_MAX_LENGTH (12) characters.
                    val isFull =
                        (this@apply.paymentCardOwnerNameET.getText(true).length == GETIR_PHONE_MAX_LENGTH)

                    this@apply.buttonRegisterPhoneNumber.setType(if (isFull) ButtonType.PRIMARY else ButtonType.DISABLED)

                    if (this@apply.paymentCardOwnerNameET.getText(true).length == GETIR_PHONE_MAX_LENGTH) {
                        // Once the field is full, a length filter is added so no more input is
                        // accepted; below full length all filters are removed again.
                        this@apply.paymentCardOwnerNameET.filters =
                            this@apply.paymentCardOwnerNameET.filters +
                                    InputFilter.LengthFilter(GETIR_PHONE_MAX_LENGTH)
                    } else {
                        this@apply.paymentCardOwnerNameET.filters = arrayOf()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that does not start with +90 gets the prefix put in front, and the
                    // cursor moves to SELECTION_END so typing continues after the code.
                    if (s != null && s.isNotEmpty() && !s.toString().startsWith(TR_CODE)) {
                        this@apply.paymentCardOwnerNameET.setText(TR_CODE + s)
                        this@apply.paymentCardOwnerNameET.setSelection(SELECTION_END)
                    } else if (s.toString().trim() == TR_CODE) {
                        // only the country code is left, so clear the field
                        this@apply.paymentCardOwnerNameET.text?.clear()
                    }
                }
            })
        }
        if (onVerificationNumberValid == null) dismissAllowingStateLoss()
    }

    companion object {
        /**
         * The prefix forced onto the field, the cursor index used after adding it, and the length
         * from getText(true) that counts as a complete number.
         */
        const val TR_CODE = "+90"
        const val SELECTION_END = 5
        const val GETIR_PHONE_MAX_LENGTH = 12
        fun newInstance(
            onVerificationNumberValid: (String) -> Unit,
            onVerificationNumberWithoutMask: (String) -> Unit
        ): GsmRegisterGetirDialog {
            return GsmRegisterGetirDialog(
                onVerificationNumberValid,
                onVerificationNumberWithoutMask
            )
        }
    }
}
