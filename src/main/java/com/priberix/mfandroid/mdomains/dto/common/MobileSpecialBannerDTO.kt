/*
 * Carries one special banner's name, icon, date, target URLs, image, campaign type and priority as
 * an immutable serializable value whose every field defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.common

import com.priberix.mfandroid.mdomains.enums.CampaignType
import java.io.Serializable

data class MobileSpecialBannerDTO(
    val id: Long? = null,
    val bannerName: String? = null,
    val bannerIconUrl: String? = null,
    val bannerDate: String? = null,
    val url: String? = null,
    val deepLinkUrlV2: String? = null,
    val mobileWebUrl: String? = null,
    val imageUrl: String? = null,
    val campaignType: CampaignType? = null,
    val priority: Double? = null
) : Serializable
