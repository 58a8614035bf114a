package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.databinding.ViewQcomAddressDetailsBinding
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse

/**
 * Can show up to two pickers: one from the response's neighborhood list, which only fills the
 * text, and one from the fetched fragment.neighborhoods, which also sets the id.
 */
internal class NeighborhoodPickerAction(
    private val response: AddressInformationResponse,
    private val fragment: QcomVerifyAddressFragment,
    private val binding: ViewQcomAddressDetailsBinding
) : () -> Unit {

    override fun invoke() {
        val neighborhoodList = response.neighborhoodList
        neighborhoodList?.let {
            if (it.size > 1) {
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

        // Each of the two blocks is checked on its own, so when both lists hold two or more
        // entries two dialogs open with the same tag.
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
