/*
 * Serializable mutable holder whose non-null id defaults to zero and whose code defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class DistrictDTO (
        var id: Long = 0,
        var name: String = "",
        var districtCode: Int? = null
): Serializable
