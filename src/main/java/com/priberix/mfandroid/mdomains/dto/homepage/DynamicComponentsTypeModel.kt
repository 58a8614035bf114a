/*
 * Mutable, serializable holder pairing a component type name with its payload and fetch state.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class DynamicComponentsTypeModel(
    var typeName: String?,
    var data: Any?,
    var isFetching: Boolean = false,
    var arguments: String? = null
) : Serializable {}
