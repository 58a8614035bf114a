/*
 * Holds one banner whose title, image URL, deep link and mUrl are each optional and default to
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class HomePageThreeDotsAreaDTO(
    val mUrl: String? = null,
    val bannerTitle: String? = null,
    val imageUrl: String? = null,
    val deepLink: String? = null
): Serializable
