/*
 * Pairs a text value and its option name with an id; all default to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class CustomTextOptionValueDTO(
    val id: Long? = null,
    val text: String? = null,
    val textOptionName: String? = null
) : Serializable
