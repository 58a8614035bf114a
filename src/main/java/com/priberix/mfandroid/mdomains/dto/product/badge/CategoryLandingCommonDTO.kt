/*
 * Names a banner and lists its badges; the list defaults to empty but may be null.
 */
package com.priberix.mfandroid.mdomains.dto.product.badge

import java.io.Serializable

data class CategoryLandingCommonDTO(
    val bannerName: String? = null,
    val bannerTitle: String? = null,
    val bannerInfoList: List<CategoryLandingBadgeDTO>? = emptyList()
) : Serializable
