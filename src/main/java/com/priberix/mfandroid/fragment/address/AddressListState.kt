/*
 * Models each stage of loading the basket address list: idle, loading, success with the mapped UI
 * items, or an error whose message may be null.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem

sealed interface AddressListState {
    data object Idle : AddressListState
    data object Loading : AddressListState
    data class Success(val response: List<BasketAddressListItem>) : AddressListState
    data class Error(val errorMessage: ErrorMessage?) : AddressListState
}
