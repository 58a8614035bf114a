/*
 * Opens the district picker from an address response's district list. A chosen item goes to
 * DistrictItemSelectedHandler, which sets the district and requests its neighborhoods.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse

internal class DistrictPickerAction(
    private val response: AddressInformationResponse,
    private val fragment: QcomVerifyAddressFragment,
    private val binding: ViewQcomAddressDetailsBinding
) : () -> Unit {

    override fun invoke() {
        val districtList = response.districtList
        districtList?.let {
            // With no list or at most one district nothing opens, as in the city picker, and the
            // field keeps its current text.
            if (districtList.size > 1) {
                QcomVerifyAddressPickerDialog
                    .newInstance(
                        fragment.getDistrictNames(districtList),
                        DistrictItemSelectedHandler(binding, fragment)
                    )
                    .show(
                        fragment.childFragmentManager,
                        QcomVerifyAddressPickerDialog::class.simpleName
                    )
            }
        }
    }
}
