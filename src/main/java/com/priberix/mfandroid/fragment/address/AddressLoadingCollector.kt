/*
 * Reacts to each state of a network flow that loads an address into AddAddressNewFragment: Loading
 * shows the loading dialog, while Success and Error both dismiss it first.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.R
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

class AddressLoadingCollector<T>(private val fragment: AddAddressNewFragment): FlowCollector<NetworkResult<AddressBuilder>> {
    override suspend fun emit(value: NetworkResult<AddressBuilder>) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.dismissLoadingDialog()
                fragment.addressBuilder = value.data
                fragment.bindEditedAddress()
            }
            is NetworkResult.Error -> {
                fragment.dismissLoadingDialog()
                // On error, the shared error_occurred_msg string is shown and nothing from the
                // result itself is used.
                fragment.showErrorDialogAndForwardBack(fragment.getString(R.string.error_occurred_msg))
            }
            is NetworkResult.Loading -> {
                fragment.showLoadingDialog()
            }
        }
    }
}
