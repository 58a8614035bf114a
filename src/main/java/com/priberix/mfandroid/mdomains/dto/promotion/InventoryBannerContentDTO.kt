/*
 * Holds one banner's title, description, image, id and link targets; every field is nullable and
 * defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.promotion

import java.io.Serializable

data class InventoryBannerContentDTO(
    val bannerTitle: String? = null,
    val deepLink: String? = null,
    val deepLinkUrlV2: String? = null,
    val description: String? = null,
    val id: Long? = null,
    val imageUrl: String? = null,
    val mobileWebUrl: String? = null
) : Serializable
