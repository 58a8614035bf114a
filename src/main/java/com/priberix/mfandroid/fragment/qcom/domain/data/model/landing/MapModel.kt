/*
 * Serializable pair of latitude and longitude points, both required as non-null doubles.
 */
package com.priberix.mfandroid.fragment.qcom.domain.data.model.landing

import java.io.Serializable

data class MapModel(
    val getirLatitude: Double,
    val getirLongitude: Double,
    val userLatitude: Double,
    val userLongitude: Double
) : Serializable
