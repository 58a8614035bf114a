package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.cart.BasketReturnModel
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

/** What a page inside [AddressListBottomSheet] asks the sheet to do. */
sealed class AddressBottomSheetEvent {
    object AddAddress : AddressBottomSheetEvent()

    data class EditAddress(val address: BuyerAddressDTO?, val addressType: String) : AddressBottomSheetEvent()

    /** Closes the sheet; a response is the chosen addresses and goes back to the basket. */
    data class Close(val response: BasketReturnModel? = null) : AddressBottomSheetEvent()
}
