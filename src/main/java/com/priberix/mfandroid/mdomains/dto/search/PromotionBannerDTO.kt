/*
 * Carries one promotion banner whose id, image path and remaining time are required, while its
 * name, titles and button text may be absent.
 */
package com.priberix.mfandroid.mdomains.dto.search

import java.io.Serializable

data class PromotionBannerDTO(
    val id: Long,
    val basicBannerImagePath: String,
    val remainingTime: Long,
    val promotionName: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val buttonName: String? = null,
) : Serializable
