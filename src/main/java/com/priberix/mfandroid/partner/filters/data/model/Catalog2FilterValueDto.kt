/*
 * Serializable filter value with id and name; count, position, logo default to zero, selected to
 * false.
 */
package com.priberix.mfandroid.partner.filters.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Catalog2FilterValueDto(
    val id: Long,
    val name: String,
    val count: Int = 0,
    val pos: Int = 0,
    val selected: Boolean = false,
    val logo: Int = 0
)
