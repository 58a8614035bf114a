/*
 * Loads neighborhoods for the district in the address builder, returning null without a request
 * when no district or district code is set.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.NeighborhoodResponse
import com.priberix.mfandroid.retrofit.service.AddressService

internal suspend fun fetchNeighborhoodList(
    service: AddressService,
    addressBuilder: AddressBuilder
) : NeighborhoodResponse? {
    // The district code goes to the service as an Int.
    return addressBuilder.district?.districtCode?.let {
        service.getNeighborhoods(
            it.toInt()
        ).body()
    }
}
