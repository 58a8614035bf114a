/*
 * Holds banner and promotion display data in a Serializable data class, with every field nullable
 * and defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.fashion

import java.io.Serializable

data class FashionBannerDTO(
    val bannerUrl: String? = null,
    val bannerName: String? = null,
    val promotionName: String? = null,
    val promotionId: Long? = null,
    val promotionUrl: String? = null,
) : Serializable
