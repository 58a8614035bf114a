package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding

internal class CityItemSelectedHandler(
    private val binding: ViewQcomAddressDetailsBinding,
    private val fragment: QcomVerifyAddressFragment
) : (QcomVerifyAddressPickerDialog.AddressDialogItem) -> Unit {

    /**
     * Sets the city text and id before loading the districts, so fillDistricts runs with the newly
     * chosen city.
     */
    override fun invoke(selectedItem: QcomVerifyAddressPickerDialog.AddressDialogItem) {
        binding.ddCity.setInputText(selectedItem.name)
        fragment.selectedCityId = selectedItem.id

        // The district of the previous city is cleared, so districts are loaded for the chosen city
        binding.ddDistrict.setInputText("")
        fragment.fillDistricts(selectedItem.name)
    }
}
