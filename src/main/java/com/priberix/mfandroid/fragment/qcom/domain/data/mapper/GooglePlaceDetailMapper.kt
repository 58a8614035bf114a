/*
 * Pulls latitude and longitude out of a place-details response into a Coordinate, and leaves
 * either one null when any link in the nested chain is missing.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.mapper

import com.priberix.mfandroid.fragment.qcom.data.model.address.GooglePlacesDetailsResponse
import com.priberix.mfandroid.fragment.qcom.domain.data.model.Coordinate

fun GooglePlacesDetailsResponse.toCoordinateModel(): Coordinate {
    return Coordinate(
        lat = this.googlePlacesDetails?.result?.geometry?.location?.lat,
        lng = this.googlePlacesDetails?.result?.geometry?.location?.lng
    )
}
