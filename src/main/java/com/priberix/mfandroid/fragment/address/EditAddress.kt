/*
 * Runs the edit use case for an address and reacts to each emitted network state by showing a
 * loading dialog, binding the result, or reporting an error.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.R
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun AddAddressFragment.editAddress(dto: BuyerAddressDTO) {

    // collect suspends until the flow completes, so each Loading, Success or Error emission is
    // handled in turn.
    editAddressUseCase.invoke(dto).collect {
        when (it) {
            is NetworkResult.Success -> {
                dismissLoadingDialog()
                // The builder is replaced before bindEditedAddress so the views are bound from the
                // address the use case returned.
                addressBuilder = it.data
                bindEditedAddress()
            }
            is NetworkResult.Error -> {
                dismissLoadingDialog()
                showErrorDialogAndForwardBack(getString(R.string.error_occurred_msg))
            }
            is NetworkResult.Loading -> {
                showLoadingDialog()
            }
        }
    }
}
