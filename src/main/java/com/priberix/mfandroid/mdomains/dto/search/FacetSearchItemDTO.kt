/*
 * Has the same shape as the attribute item, but every field, including the value list, may be
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class FacetSearchItemDTO(
    val name: String? = null,
    val seoName: String? = null,
    val valueList: List<ValueSearchItemDTO>? = listOf(),
) : Serializable
