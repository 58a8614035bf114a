/*
 * After an address is deleted, updates the shared ClientManager client data, then returns a
 * BasketReturnModel whose address result is flagged for reset and closes the fragment.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.DeleteBuyerAddressResponse
import com.priberix.mfandroid.mdomains.dto.address.AddressResultModel
import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel

class DeleteAddressSuccessHandler(private val fragment: AddAddressNewFragment) : (DeleteBuyerAddressResponse) -> Unit {
    override fun invoke(response: DeleteBuyerAddressResponse) {
        // A quick-commerce address id that is present is kept and stored back as a Long; a missing
        // one becomes 0L.
        if (ClientManager.getInstance().clientData.quickCommerceAddressId != null) {
            val addressId = ClientManager.getInstance().clientData.quickCommerceAddressId.toLong()
            ClientManager.getInstance().clientData.quickCommerceAddressId = addressId
        } else {
            ClientManager.getInstance().clientData.quickCommerceAddressId = 0L
        }
        // Flags that the basket must be requested again, then takes the selected address from the
        // server response.
        ClientManager.getInstance().clientData.isBasketRequestNeeded = true

        ClientManager.getInstance().clientData.selectedAddress = response.selectedAddress
        val basketResultModel = BasketReturnModel()
        val addressResultModel = AddressResultModel()
        addressResultModel.isReset = true
        basketResultModel.addressResultModel = addressResultModel
        fragment.setResult(basketResultModel)
        fragment.baseActivity.finishCurrentFragment()
    }
}
