/*
 * The body returned by getGooglePlaceDetails, which nests the details under googlePlacesDetails.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class GooglePlacesDetailsResponse(
    val googlePlacesDetails: GooglePlacesDetailsDTO?,
) : Serializable
