/*
 * Holds the basket's buyer addresses and the user's delivery and billing choices, and publishes
 * them as AddressListState through state. DTOs arrive from the repository through fetchAddressList
 * or directly through loadAddressList. Both paths take the DTO flagged as selected as the initial
 * choice and then rebuild. rebuild hands the DTOs and every selection and expansion flag to the
 * mapper and publishes Success, so each user action changes a field and rebuilds.
 */
package com.priberix.mfandroid.fragment.address

import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.address.domain.repository.AddressListRepository
import com.priberix.mfandroid.fragment.address.mapper.BasketAddressListMapper
import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem
import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem.SectionType
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BasketAddressListViewModel(
    private val addressListRepository: AddressListRepository,
    private val mapper: BasketAddressListMapper,
) : BaseViewModel() {
    private val _state: MutableStateFlow<AddressListState> =
        MutableStateFlow(AddressListState.Idle)
    val state: StateFlow<AddressListState> = _state.asStateFlow()
    /**
     * Ids are stored as strings and matched against each DTO's id.toString(); null means no
     * address is chosen.
     */
    private var selectedDeliveryId: String? = null
    private var selectedBillingId: String? = null
    /**
     * While this is true, getSelectedAddresses ignores selectedBillingId and returns the delivery
     * address for billing too.
     */
    var billingSameAsDeliveryCheck: Boolean = true
        private set
    private var deliveryExpanded: Boolean = false
    private var billingExpanded: Boolean = false
    private var isOpenedForChangeInvoiceType: Boolean = false
    private var dtoList: List<BuyerAddressDTO> = emptyList()

    fun fetchAddressList(update: Boolean = false) = viewModelScope.launch {
        // Nothing is fetched unless an update is requested
        if (!update) return@launch
        // Loading is emitted before the repository call so the UI can show progress while the call
        // suspends.
        _state.emit(AddressListState.Loading)
        val result = addressListRepository.getAddressList()
        when (result) {
            is NetworkResult.Success -> {
                dtoList = result.data.buyerAddressList
                // The selection is reset before rebuild so the mapper sees ids from the new list;
                // the expansion and billing-same flags are kept.
                selectInitiallySelectedAddress()
                rebuild()
            }
            is NetworkResult.Error -> {
                _state.emit(AddressListState.Error(result.errorMessage))
            }
            is NetworkResult.Loading -> {
                _state.emit(AddressListState.Loading)
            }
        }
    }

    private fun rebuild() {
        val list = mapper.mapToUiList(
            addresses = dtoList,
            deliveryExpanded = deliveryExpanded,
            billingExpanded = billingExpanded,
            billingSameAsDelivery = billingSameAsDeliveryCheck,
            selectedDeliveryId = selectedDeliveryId,
            selectedBillingId = selectedBillingId,
            isLocalisationDeployed = ClientManager.clientData.isLocalisationDeployed(),
            isOpenedForChangeInvoiceType = isOpenedForChangeInvoiceType,
        )
        // The value is set synchronously, so selectAddress and the toggles publish the new list
        // before they return.
        _state.value = AddressListState.Success(list)
    }

    private fun selectInitiallySelectedAddress() {
        // If no DTO is flagged as selected, both ids become null; a selected DTO whose id is null
        // also gives null.
        val target = dtoList.firstOrNull { it.selected == true }
        selectedDeliveryId = target?.id?.toString()
        selectedBillingId = target?.id?.toString()
    }

    fun getBuyerAddressById(id: String?): BuyerAddressDTO? {
        return dtoList.firstOrNull { it.id.toString() == id }
    }

    fun getSelectedAddresses(): Pair<BuyerAddressDTO?, BuyerAddressDTO?> {
        val deliveryAddress = dtoList.firstOrNull { it.id.toString() == selectedDeliveryId }
        // For example, with delivery id "5", billing id "7" and the check true, the pair is (DTO
        // 5, DTO 5).
        val billingAddress =
            if (!billingSameAsDeliveryCheck) {
                dtoList.firstOrNull { it.id.toString() == selectedBillingId }
            } else {
                deliveryAddress
            }
        return Pair(deliveryAddress, billingAddress)
    }

    /**
     * A null list is treated as empty, and the mapper's output for no addresses is still published
     * as Success.
     */
    fun loadAddressList(initialData: List<BuyerAddressDTO>? = null) {
        dtoList = initialData ?: emptyList()
        selectInitiallySelectedAddress()
        rebuild()
    }

    fun selectAddress(selected: BasketAddressListItem) {
        when (selected) {
            is BasketAddressListItem.AddressItem -> {
                selectedDeliveryId = selected.id
            }
            is BasketAddressListItem.BillingAddressItem -> {
                selectedBillingId = selected.id
            }
            else -> return
        }
        // Only the two address item types reach this line; any other item returns early and leaves
        // state unchanged.
        rebuild()
    }

    fun toggleBillingSameAsDelivery(isChecked: Boolean) {
        billingSameAsDeliveryCheck = isChecked
        rebuild()
    }

    fun toggleExpand(section: SectionType) {
        when (section) {
            SectionType.DELIVERY -> {
                // Each call flips the flag, so two calls for the same section restore the original
                // state.
                deliveryExpanded = !deliveryExpanded
            }

            SectionType.BILLING -> {
                billingExpanded = !billingExpanded
            }
        }
        rebuild()
    }

    fun updateIsOpenedForChangeInvoiceType(isOpened: Boolean) {
        // This does not rebuild, so the flag reaches the mapper only on the next rebuild and must
        // be set before loading to affect the first list.
        this.isOpenedForChangeInvoiceType = isOpened
    }
}
