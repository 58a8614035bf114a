/*
 * A place details result, where Gson maps the JSON key place_id to placeId through SerializedName.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GooglePlacesDetailResultDTO(
    val geometry: GeometryDTO?,
    @SerializedName("place_id") val placeId: String?,
) : Serializable
