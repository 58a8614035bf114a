/*
 * Applies a district chosen in the picker: it fills the field, stores the id on the fragment, then
 * asks the view model for that district's neighborhoods.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding

internal class DistrictItemSelectedHandler(
    private val binding: ViewQcomAddressDetailsBinding,
    private val fragment: QcomVerifyAddressFragment
) : (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit {

    override fun invoke(selectedItem: QcomVerifyAddressPickerDialog.AddressDialogItem) {
        binding.ddDistrict.setInputText(selectedItem.name)
        fragment.selectedDistrictId = selectedItem.id
        // The item's cityCode, not its id, is passed to the neighborhood request.
        fragment.viewModel.getNeighborhoods(selectedItem.cityCode)
    }
}
