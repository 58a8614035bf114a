/*
 * Serializable neighborhood value where name is required and id and postalCode default to null.
 */
package com.priberix.mfandroid.mdomains.dto.common

import java.io.Serializable

data class NeighborhoodDTO(
    val id: Long? = null,
    val name: String,
    val postalCode: String? = null
) : Serializable
