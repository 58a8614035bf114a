package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse

/**
 * Shows at most one picker: the one from the fetched fragment.neighborhoods, which also sets the
 * id, or else the one from the response's neighborhood list, which only fills the text.
 */
internal class NeighborhoodPickerAction(
    private val response: AddressInformationResponse,
    private val fragment: QcomVerifyAddressFragment,
    private val binding: ViewQcomAddressDetailsBinding
) : () -> Unit {

    override fun invoke() {
        val neighborhoodList = response.neighborhoodList
        neighborhoodList?.let {
            if (it.size > 1 && (fragment.neighborhoods?.size ?: 0) <= 1) {
                QcomVerifyAddressPickerDialog
                    .newInstance(
                        fragment.getNeighborhoodNames(it),
                        NeighborhoodItemSelectedHandler(binding)
                    )
                    .show(
                        fragment.childFragmentManager,
                        QcomVerifyAddressPickerDialog::class.simpleName
                    )
            }
        }

        // When both lists hold two or more entries only this picker opens, so the id is set.
        fragment.neighborhoods?.let {
            if (it.size > 1) {
                QcomVerifyAddressPickerDialog
                    .newInstance(
                        fragment.getNeighborhoodNames(it),
                        NeighborhoodIdSelectedHandler(binding, fragment)
                    )
                    .show(
                        fragment.childFragmentManager,
                        QcomVerifyAddressPickerDialog::class.simpleName
                    )
            }
        }
    }
}
