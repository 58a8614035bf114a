/*
 * Wraps a picked country, city, district or neighborhood in one sealed type, so an exhaustive
 * `when` over a selection must handle all five cases.
 */
package com.priberix.mfandroid.fragment.address.constants

import com.priberix.mfandroid.mdomains.dto.CountryModel
import com.priberix.mfandroid.mdomains.dto.common.CityDTO
import com.priberix.mfandroid.mdomains.dto.common.DistrictDTO
import com.priberix.mfandroid.mdomains.dto.common.NeighborhoodDTO

sealed interface SelectionType {
    data class CITY(val city: CityDTO): SelectionType
    data class DISTRICT(val district: DistrictDTO): SelectionType
    data class NEIGHBORHOOD(val neighborhood: NeighborhoodDTO): SelectionType
    data class COUNTRY(val country: CountryModel): SelectionType
    /**
     * Carries the same CountryModel as COUNTRY; only the case tells a country-code pick apart from
     * a country pick.
     */
    data class COUNTRY_CODE(val country: CountryModel): SelectionType
}
