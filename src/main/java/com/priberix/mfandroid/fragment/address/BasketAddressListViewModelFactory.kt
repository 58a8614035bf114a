package com.priberix.mfandroid.fragment.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priberix.mfandroid.fragment.address.domain.repository.AddressListRepository
import com.priberix.mfandroid.fragment.address.mapper.BasketAddressListMapper

/**
 * Factory for ViewModelProvider that builds a BasketAddressListViewModel from the repository and
 * mapper it holds; create constructs a new view model on every call and casts it to T.
 */
class BasketAddressListViewModelFactory(
    private val addressListRepository: AddressListRepository,
    private val mapper: BasketAddressListMapper,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BasketAddressListViewModel(addressListRepository, mapper) as T
    }
}
