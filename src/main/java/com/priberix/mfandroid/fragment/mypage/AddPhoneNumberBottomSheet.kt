/*
 * Collects a phone number and a country dial code in a bottom sheet, then passes both to a
 * caller-supplied callback. newInstance stores the UI model in the arguments and the callback in a
 * field, onCreate reads the model back, and bindScreen fills the texts before listener wires the
 * clicks. Choosing a country switches between a "+90" mode, with an input mask and template, and
 * an other mode capped at 15 characters. The text watcher re-checks the number's length against
 * the current mode on every edit and enables the confirm button.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AddPhoneNumberBottomSheetBinding
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.account.AddOrUpdateNumberUiModel
import com.priberix.mfandroid.util.removeMaskFromPhoneNumber
import com.priberix.mfandroid.util.simplifyCountryCode
import com.priberix.mfandroid.widget.CountryPickerDialog

class AddPhoneNumberBottomSheet :
    BaseBottomSheetFragment<AddPhoneNumberBottomSheetBinding>(AddPhoneNumberBottomSheetBinding::inflate) {

    /**
     * Receives the country code and the unmasked number, in that order; when it is null, confirm
     * only hides the keyboard and closes the sheet.
     */
    private var confirmCallBack: ((String, String) -> Unit)? = null

    private var uiModel: AddOrUpdateNumberUiModel? = null

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // In "+90" mode the text goes through removeMaskFromPhoneNumber before it is counted,
            // and a length of 10 or 11 enables confirm; in other mode 7 to 15 raw characters do,
            // since the filter caps input at 15.
            val phoneNumber = if (isTrCodeSelected) removeMaskFromPhoneNumber(s.toString()) else s.toString()
            val isEnable = if (isTrCodeSelected)
                phoneNumber.length == TR_NUMBER_LENGTH || phoneNumber.length == TR_NUMBER_LENGTH + 1
            else
                phoneNumber.length > OTHER_NUMBER_MIN_LENGTH
            binding.confirmPhoneNumberButton.isEnabled = isEnable
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Both start in "+90" mode, and the country picker always updates them together.
     */
    private var countryCode: String = TR_CODE
    private var isTrCodeSelected: Boolean = true

    companion object {

        private const val UI_MODEL = "ui_model"

        @JvmStatic
        fun newInstance(
            uiModel: AddOrUpdateNumberUiModel,
            confirmCallBack: (String, String) -> Unit
        ): AddPhoneNumberBottomSheet {
            return AddPhoneNumberBottomSheet().apply {
                // The model travels in the arguments bundle so that onCreate can read it back.
                arguments = bundleOf(UI_MODEL to uiModel)
                this.confirmCallBack = confirmCallBack
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // API 33 and later use the typed getParcelable; older versions use the untyped call with a
        // safe cast, so a value of another type gives null rather than an exception.
        uiModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(UI_MODEL, AddOrUpdateNumberUiModel::class.java)
            } else {
                it.getParcelable<Parcelable>(UI_MODEL) as? AddOrUpdateNumberUiModel
            }
        }
    }

    override fun bindScreen() {

        binding.apply {
            titleText.text = uiModel?.title
            changeNumberInfoText.text = uiModel?.changeNumberInfo
            // The permission group is shown only when that text is non-null; otherwise the group
            // keeps its visibility from the layout.
            uiModel?.changeNumberPermissionInfo?.let {
                permissionInfoGroup.isVisible = true
                changeNumberPermissionText.text = it
            }
        }
        listener()
    }

    private fun listener() {
        binding.run {
            closeIcon.setOnClickListener {
                dismiss()
            }

            // The watcher reads isTrCodeSelected on each change, so a later country switch changes
            // the rule for the very next edit.
            msisdnEditText.addTextChangedListener(textWatcher)

            msisdnCodeView.setOnClickListener {
                CountryPickerDialog(requireContext()) { country ->
                    msisdnCodeText.text =
                        resources.getString(
                            R.string.sms_verification_country_code_format,
                            country.code,
                            country.dial_code
                        )
                    countryCode = simplifyCountryCode(country.dial_code)
                    // The comparison ignores case, and any dial code other than "+90" selects the
                    // unmasked mode.
                    isTrCodeSelected = countryCode.equals(TR_CODE, ignoreCase = true)
                    msisdnEditText.apply {
                        // The mask is set before setText so that the new template is entered under
                        // the mode just chosen; setText also fires the watcher and re-evaluates
                        // the button.
                        mask = if (isTrCodeSelected) TR_MASK else NON_TR_TEMPLATE
                        setText(if (isTrCodeSelected) TR_TEMPLATE else NON_TR_TEMPLATE)
                        // Assigning filters replaces any earlier ones; "+90" mode has no length
                        // cap here and leaves the limit to the mask.
                        filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(if (isTrCodeSelected) Int.MAX_VALUE else OTHER_NUMBER_MAX_LENGTH)
                        )
                    }
                }.apply {
                    // The list comes from the UI model and may be null.
                    setCountryList(uiModel?.countryList)
                }.showBottomSheet(childFragmentManager, "CountryPickerDialog")
            }

            confirmPhoneNumberButton.setOnClickListener {
                msisdnEditText.hideKeyboard()
                // countryCode stays "+90" unless another country has been picked.
                confirmCallBack?.invoke(
                    countryCode,
                    removeMaskFromPhoneNumber(msisdnEditText.text.toString())
                )
                dialog?.dismiss()
            }
        }
    }
}

private const val TR_TEMPLATE = "(5__)-___-__-__"

private const val NON_TR_TEMPLATE = ""

private const val TR_MASK = "(999)-999-99-99"

private const val TR_NUMBER_LENGTH = 10

private const val OTHER_NUMBER_MIN_LENGTH = 6

private const val OTHER_NUMBER_MAX_LENGTH = 15

private const val TR_CODE = "+90"
