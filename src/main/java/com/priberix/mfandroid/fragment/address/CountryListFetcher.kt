/*
 * Loads all countries through the fragment's service; returns null when the Retrofit response is
 * unsuccessful.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.address.AllCountriesResponse

class CountryListFetcher(private val fragment: AddAddressNewFragment) {
    suspend operator fun invoke(): AllCountriesResponse? {
        return fragment.service.getAllCountries().body()
    }
}
