/*
 * Fetches every country from the address service, returning null when the Retrofit response has no
 * body, such as on an error status.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.address.AllCountriesResponse
import com.priberix.mfandroid.retrofit.service.AddressService

internal suspend fun fetchAllCountries(
    service: AddressService,
): AllCountriesResponse?  {
    return service.getAllCountries().body()
}
