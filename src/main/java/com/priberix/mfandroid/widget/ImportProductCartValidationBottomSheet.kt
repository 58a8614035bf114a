/*
 * Shows a bottom sheet with a badge image, header, message and an optional bolded price warning,
 * all taken from the AbroadCartWarningInfo passed to newInstance. The info sits in a private field
 * that bindScreen reads, so it must be set through the factory before the sheet binds. With null
 * info, only the close and return buttons are wired, and both just dismiss the sheet without
 * sending any result back.
 */
package com.priberix.mfandroid.widget

import android.text.SpannableString
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetImportProductCartValidationBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadCartWarningInfo

class ImportProductCartValidationBottomSheet :
    BaseBottomSheetFragment<BottomSheetImportProductCartValidationBinding>(
        BottomSheetImportProductCartValidationBinding::inflate,
    ) {
    /**
     * Set only by newInstance, so a sheet the system restores has it null and leaves its views
     * unfilled.
     */
    private var abroadCartWarningInfo: AbroadCartWarningInfo? = null
    companion object {
        fun newInstance(abroadCartWarningInfo: AbroadCartWarningInfo?) =
            ImportProductCartValidationBottomSheet().apply {
                this.abroadCartWarningInfo = abroadCartWarningInfo
            }
    }

    private fun setClickListeners() {
        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.btnReturnBasket.setOnClickListener {
            dismiss()
        }
    }

    override fun bindScreen() {
        setClickListeners()

        abroadCartWarningInfo?.let { abroadCartWarningInfo ->
            binding.ivBadge.load(abroadCartWarningInfo.badgeLink) {
                // If the badge link fails to load, the import-product illustration is shown
                // instead.
                error(R.drawable.illustration_import_product)
            }
            binding.tvHeader.text = abroadCartWarningInfo.header
            binding.tvMessage.text = abroadCartWarningInfo.message
            // The price warning is set only when both priceWarningContent and its infoMessage are
            // non-null; otherwise tvPriceWarning keeps whatever the layout gives it.
            abroadCartWarningInfo.priceWarningContent?.let { priceWarningContent ->
                priceWarningContent.infoMessage?.let { message ->
                    val priceWarningText = SpannableString.valueOf(message)
                    priceWarningText?.let { priceText ->
                        abroadCartWarningInfo.priceWarningContent?.bolds?.forEach { bolds ->
                            priceText.bold(
                                requireContext(),
                                bolds
                            )
                        }
                        // The spannable is assigned only after every bolds entry has been applied
                        // to it.
                        binding.tvPriceWarning.text = priceText
                    }
                }
            }
        }
    }
}
