/*
 * Pairs a nullable city with its districts, held as one string.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class SameDayDeliveryCityDistrictModel(
    var city: String? = null,
    var districts: String? = null
) : Serializable
