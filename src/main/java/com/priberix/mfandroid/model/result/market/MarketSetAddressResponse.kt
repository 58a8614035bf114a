/*
 * Carries one nullable buyer address, which can be reassigned because the property is a var.
 */
package com.priberix.mfandroid.model.result.market

import com.priberix.mdomains.dto.membership.BuyerAddressDTO

data class MarketSetAddressResponse(
    var selectedAddress: BuyerAddressDTO?
)
