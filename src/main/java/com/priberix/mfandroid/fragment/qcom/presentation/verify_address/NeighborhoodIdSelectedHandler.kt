/*
 * Applies a neighborhood chosen from the fetched neighborhoods by filling the field and storing
 * the selection on the fragment.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding

internal class NeighborhoodIdSelectedHandler(
    private val binding: ViewQcomAddressDetailsBinding,
    private val fragment: QcomVerifyAddressFragment
) : (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit {

    override fun invoke(selectedItem: QcomVerifyAddressPickerDialog.AddressDialogItem) {
        binding.ddNeighborhood.setInputText(selectedItem.name)
        // The item's cityCode is stored as the neighborhood id, while the district handler stores
        // id.
        fragment.selectedNeighborhoodId = selectedItem.cityCode
    }
}
