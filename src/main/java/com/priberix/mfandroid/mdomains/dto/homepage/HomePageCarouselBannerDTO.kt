/*
 * Serializable carousel banner model whose fields are mostly nullable and mutable.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.enums.CampaignType
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class HomePageCarouselBannerDTO(
    var id: Long?,
    var title: String?,
    var bannerImageUrl: String,
    var description: String?,
    var url: String?,
    val deepLinkUrlV2: String? = null,
    var campaignType: CampaignType?,
    val name: String?
) : Serializable {
}
