/*
 * Latitude and longitude pair with no defaults: both must be passed, though either may be null.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model

import java.io.Serializable

data class Coordinate(
    val lat: Double?,
    val lng: Double?
) : Serializable
