/*
 * Serializable chosen attribute; all three strings are required and non-null.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class SelectedAttributeItemDTO(
    val attribute: String,
    val name: String,
    val seoName: String
) : Serializable
