/*
 * Car product detail text with optional icon and insurance URLs; every field is nullable and
 * defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class CarProductDetailDTO(
    val title: String? = null,
    val content: String? = null,
    val iconUrl: String? = null,
    val insuranceUrl: String? = null,
) : Serializable
