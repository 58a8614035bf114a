/*
 * Carries one badge's image, links, title and text, each nullable and defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.product.badge

import java.io.Serializable

data class CategoryLandingBadgeDTO(
    val imageUrl: String? = null,
    val mobileWebUrl: String? = null,
    val url: String? = null,
    val title: String? = null,
    val text: String? = null
) : Serializable
