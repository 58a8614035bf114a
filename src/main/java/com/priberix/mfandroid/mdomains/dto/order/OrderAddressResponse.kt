/*
 * Serializable order address whose eight fields are all nullable but have no defaults, so every
 * caller passes each one.
 */
package com.priberix.mfandroid.mdomains.dto.order

import java.io.Serializable

data class OrderAddressResponse(
    val address: String?,
    val cityName: String?,
    val districtName: String?,
    val street: String?,
    val fullName: String?,
    val postCode: String?,
    val title: String?,
    val neighborhoodName: String?
):Serializable
