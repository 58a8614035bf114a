/*
 * Deprecated Serializable holder for a mutable nullable id, a name and a nullable code.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

@Deprecated("")
data class CityDTO(
    var id: Long? = null,
    var name: String = "",
    var cityCode: Int? = null
) : Serializable
