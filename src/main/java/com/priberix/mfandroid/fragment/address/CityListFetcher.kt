/*
 * Loads cities for the country in the fragment's addressBuilder; an unsuccessful Retrofit response
 * yields null.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.CityResponse

class CityListFetcher(private val fragment: AddAddressNewFragment) {
    suspend operator fun invoke(): CityResponse? {
        return fragment.service.getCities(fragment.addressBuilder.country?.countryCode).body()
    }
}
