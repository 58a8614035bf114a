/*
 * Holds one URL that defaults to null; unlike the other results here, it is not Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EasyCepGetUrlResponse(
    val easycepUrl: String? = null
)
