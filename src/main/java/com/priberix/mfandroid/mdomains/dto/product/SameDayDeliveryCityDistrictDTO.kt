/*
 * Serializable pairing of one city with its districts, kept as a single string.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class SameDayDeliveryCityDistrictDTO(
    val city: String? = null,
    val districts: String? = null,
) : Serializable
