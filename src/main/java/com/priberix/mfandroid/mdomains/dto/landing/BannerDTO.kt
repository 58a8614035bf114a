/*
 * Serializable landing banner where imageUrl is the only non-null field; both deep-link fields may
 * be null.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import java.io.Serializable

data class BannerDTO(
    val bannerTitle: String?,
    val deepLink: String?,
    val description: String?,
    val imageUrl: String,
    val mobileWebUrl: String?,
    val deepLinkUrlV2: String?,
    val name: String?
) : Serializable
