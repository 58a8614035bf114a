/*
 * Wraps a nullable list of Countries, so a null list differs from an empty one.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class CountriesResponse(
    val countryDTOList: List<Countries>?
) : Serializable
