/*
 * Loads the districts for the city currently held in the address builder.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.DistrictResponse
import com.priberix.mfandroid.retrofit.service.AddressService

internal suspend fun fetchDistrictList(
    service: AddressService,
    addressBuilder: AddressBuilder
): DistrictResponse? {
    // Returns null without any request when no city or city code is set; otherwise the code is
    // converted with toInt before the call.
    return addressBuilder.city?.cityCode?.let {
        service.getDistricts(
            it.toInt()
        ).body()
    }
}
