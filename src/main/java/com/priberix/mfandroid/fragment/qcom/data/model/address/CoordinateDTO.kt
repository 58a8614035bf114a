/*
 * A latitude and longitude pair, and either value may be null.
 */
package com.priberix.mfandroid.fragment.qcom.data.model.address

import java.io.Serializable

data class CoordinateDTO(
    val lat: Double?,
    val lng: Double?,
) : Serializable
