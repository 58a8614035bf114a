/*
 * Loads districts for the chosen city; returns null without making a request when no city or city
 * code is set.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.DistrictResponse

class DistrictListFetcher(private val fragment: AddAddressNewFragment) {
    suspend operator fun invoke(): DistrictResponse? {
        val city = fragment.addressBuilder.city ?: return null
        return city.cityCode?.let {
            fragment.service.getDistricts(it.toInt()).body()
        }
    }
}
