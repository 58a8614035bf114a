/*
 * Serializable category choice; both fields default to null, and only id can be reassigned.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class SelectedCategoryItemDTO(
    var id: Long? = null,
    val level: Int? = null
) : Serializable
