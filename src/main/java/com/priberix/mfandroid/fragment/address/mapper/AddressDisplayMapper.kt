/*
 * Formats one buyer address DTO into a single display string for address rows.
 */
package com.priberix.mfandroid.fragment.address.mapper

import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO

/**
 * Adres parçaları (sokak, adres, ilçe, il) virgülle birleştirilir;
 * localisation deployed ise mahalle adı adresin başına eklenir.
 */
object AddressDisplayMapper {

    fun mapFullAddress(dto: BuyerAddressDTO, isLocalisationDeployed: Boolean = false): String {
        val addressWithNeighborhood = if (isLocalisationDeployed) {
            val neighborhood = dto.neighborhoodName
            // A null or blank neighbourhood falls back to the bare address, so no prefix is added
            // without a name.
            if (!neighborhood.isNullOrBlank())
                "$neighborhood mahallesi ${dto.address.orEmpty()}"
            else dto.address.orEmpty()
        } else {
            dto.address.orEmpty()
        }

        // Null parts are dropped by listOfNotNull and blank ones by the filter, so missing fields
        // leave no empty slots; e.g. street null, address "X", district "D", city "C" gives "X, D,
        // C".
        return listOfNotNull(
            dto.street,
            addressWithNeighborhood,
            dto.districtName,
            dto.cityName
        ).filter { it.isNotBlank() }.joinToString(", ")
    }
}
