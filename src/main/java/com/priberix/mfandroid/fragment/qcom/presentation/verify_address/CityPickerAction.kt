/*
 * Opens the city picker for an address response, and CityItemSelectedHandler applies the chosen
 * city and reloads its districts.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse

internal class CityPickerAction(
    private val response: AddressInformationResponse,
    private val fragment: QcomVerifyAddressFragment,
    private val binding: ViewQcomAddressDetailsBinding
) : () -> Unit {

    override fun invoke() {
        val cityList = response.cityList
        cityList?.let {
            // A null list, or one with zero or one city, opens nothing, so a single city stays in
            // place with no choice offered.
            if (cityList.size > 1) {
                QcomVerifyAddressPickerDialog
                    .newInstance(
                        fragment.getCityNames(cityList),
                        CityItemSelectedHandler(binding, fragment)
                    )
                    .show(
                        fragment.childFragmentManager,
                        QcomVerifyAddressPickerDialog::class.simpleName
                    )
            }
        }
    }
}
