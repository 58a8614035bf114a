/*
 * Mutable carousel banner in which title, image URL and description are required, while id, URL
 * and campaign type may be null.
 */
package com.priberix.mfandroid.model.home

import com.priberix.mdomains.enums.CampaignType
import java.io.Serializable

data class HomePageCarouselBannerDTO(
    var id: Long?,
    var title: String,
    var bannerImageUrl: String,
    var description: String,
    var url: String?,
    var campaignType: CampaignType?
) : Serializable
