package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding

internal class CityItemSelectedHandler(
    private val binding: ViewQcomAddressDetailsBinding,
    private val fragment: QcomVerifyAddressFragment
) : (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit {

    /**
     * Sets the city text and id before the district check, so fillDistricts runs with the newly
     * chosen city.
     */
    override fun invoke(selectedItem: QcomVerifyAddressPickerDialog.AddressDialogItem) {
        binding.ddCity.setInputText(selectedItem.name)
        fragment.selectedCityId = selectedItem.id

        // Districts are only loaded for the chosen city while no district is set yet
        if (binding.ddDistrict.getInputText().isEmpty()) {
            fragment.fillDistricts(selectedItem.name)
        }
    }
}
