/*
 * Holds a named search attribute with an optional SEO name and a value list that defaults to
 * empty.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class AttributeSearchItemDTO(
    val name: String,
    val seoName: String? = null,
    val valueList: List<ValueSearchItemDTO> = listOf(),
) : Serializable
