/*
 * Serializable pair of a city and its districts, both nullable strings.
 */
package com.priberix.mfandroid.model

import java.io.Serializable

data class SameDayDeliveryCityDistrictModel(
    var city: String? = null,
    var districts:String? = null): Serializable
