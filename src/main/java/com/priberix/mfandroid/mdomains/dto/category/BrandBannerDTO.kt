/*
 * Holds two optional URL strings, both null unless given, as a Serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.category

import java.io.Serializable

data class BrandBannerDTO(
    val imageUrl: String? = null,
    val brandUrl: String? = null
) : Serializable
