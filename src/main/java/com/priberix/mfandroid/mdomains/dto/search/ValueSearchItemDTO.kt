/*
 * Serializable search value with required name and value; count and redirectUrl default to null.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class ValueSearchItemDTO(
    val name: String,
    val count: Int? = null,
    val value: String,
    val redirectUrl: String? = null
) : Serializable
