/*
 * Loads neighborhoods for the chosen district, skipping the request and returning null when the
 * district or its code is missing.
 */
package com.priberix.mfandroid.fragment.address

import com.priberix.mfandroid.mdomains.dto.result.common.NeighborhoodResponse

class NeighborhoodListFetcher(private val fragment: AddAddressNewFragment) {
    suspend operator fun invoke(): NeighborhoodResponse? {
        val district = fragment.addressBuilder.district ?: return null
        return district.districtCode?.let {
            fragment.service.getNeighborhoods(it.toInt()).body()
        }
    }
}
