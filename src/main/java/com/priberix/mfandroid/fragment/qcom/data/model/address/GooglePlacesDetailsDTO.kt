/*
 * Wraps a single place details result, which may be null.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class GooglePlacesDetailsDTO(
    val result: GooglePlacesDetailResultDTO?,
) : Serializable
