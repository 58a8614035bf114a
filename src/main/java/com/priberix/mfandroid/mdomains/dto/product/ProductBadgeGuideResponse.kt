/*
 * Serializable badge guide data whose message, template id, URL list and each URL may be null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductBadgeGuideResponse(
    val badgeGuideInfoMessage: String?,
    val badgeGuideTemplateId: Long?,
    val badgeImageUrls: List<String?>?,
) : Serializable
