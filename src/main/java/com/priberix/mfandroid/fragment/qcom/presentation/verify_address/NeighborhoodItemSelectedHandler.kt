/*
 * Fills the neighborhood field with the chosen name and changes nothing else, so the fragment
 * keeps whatever neighborhood id it already held.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding

internal class NeighborhoodItemSelectedHandler(
    private val binding: ViewQcomAddressDetailsBinding
) : (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit {

    override fun invoke(selectedItem: QcomVerifyAddressPickerDialog.AddressDialogItem) {
        binding.ddNeighborhood.setInputText(selectedItem.name)
    }
}
