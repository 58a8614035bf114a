/*
 * The body returned by getGooglePlaces, which nests the predictions one level deeper.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class GooglePlacesAutoCompleteResponse(
    val googlePlacesAutoCompleteResponse: GooglePlacesAutoCompleteDTO?,
) : Serializable
