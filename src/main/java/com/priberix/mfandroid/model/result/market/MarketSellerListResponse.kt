/*
 * Pairs a nullable seller list with a selected address; either may be null.
 */
package com.priberix.mfandroid.model.result.market

import com.priberix.mdomains.dto.membership.BuyerAddressDTO

data class MarketSellerListResponse(
    var marketSellerList: List<MarketSellerDTO>?,
    var selectedAddress: BuyerAddressDTO?
)
