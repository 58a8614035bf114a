/*
 * Loads the cities for the country currently held in the address builder.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.CityResponse
import com.priberix.mfandroid.retrofit.service.AddressService

internal suspend fun fetchCityList(
    service: AddressService,
    addressBuilder: AddressBuilder
): CityResponse?  {
    // When no country is set, null is passed as the code; the result is null whenever the response
    // has no body, as Retrofit gives for error statuses.
    return service.getCities(
        addressBuilder.country?.countryCode
    ).body()
}
