/*
 * Carries city, district and neighborhood lists, each null by default rather than empty.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class AddressInformationResponse(
    val cityList: List<City>? = null,
    val districtList: List<District>? = null,
    val neighborhoodList: List<Neighborhood>? = null
) : Serializable
