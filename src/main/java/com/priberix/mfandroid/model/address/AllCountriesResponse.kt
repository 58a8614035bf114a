/*
 * Wraps a list of country models in one Serializable response object.
 */
package com.priberix.mfandroid.model.address

import com.priberix.mfandroid.mdomains.dto.CountryModel
import java.io.Serializable

data class AllCountriesResponse(
    val countries: List<CountryModel>,
) : Serializable
