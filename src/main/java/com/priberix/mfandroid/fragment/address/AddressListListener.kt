package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.fragment.address.model.BasketAddressListItem

/** What the basket's address list rows report to the screen that shows them. */
interface AddressListListener {
    fun onAddNewAddressClick()
    fun onEditAddressesClick(addressId: String?, addressType: String)
    fun onDeliveryAddressSelected(item: BasketAddressListItem.AddressItem)
    fun onBillingAddressSelected(item: BasketAddressListItem.BillingAddressItem)
    fun onBillingSameAsDeliveryChanged(isChecked: Boolean)
    fun onShowAllAddressesClick(section: BasketAddressListItem.SectionType)
}
