/*
 * Holds a Serializable title and a list of description lines, either of which may be null.
 */
package com.priberix.mfandroid.mdomains.dto.benefit

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ReasonResponseModel(
    val title: String?, val description: List<String>?
) : Serializable
