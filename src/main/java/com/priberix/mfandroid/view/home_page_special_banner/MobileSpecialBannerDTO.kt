/*
 * Carries one special banner's fields, every one nullable, and is Serializable so it can be passed
 * where Java serialization is used.
 */
package com.priberix.mfandroid.view.home_page_special_banner

import com.priberix.mdomains.enums.CampaignType
import java.io.Serializable

data class MobileSpecialBannerDTO(
    val id: Long?,
    val bannerName: String?,
    val bannerIconUrl: String?,
    val bannerDate: String?,
    val url: String?,
    val mobileWebUrl: String?,
    val imageUrl: String?,
    val campaignType: CampaignType?,
    val priority: Double?
) : Serializable
