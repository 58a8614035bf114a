/*
 * Response carrying an optional list of buyer addresses for pick-on-door-up delivery and an
 * optional message, both null by default.
 */
package com.priberix.mfandroid.model.order

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

@StabilityInferred(parameters = 0)
data class GetPickOnDoorUpBuyerAddressListResponse(
    val pickOnDoorUpBuyerAddressDTOList: List<BuyerAddressDTO>? = null,
    val message: String? = null
)
