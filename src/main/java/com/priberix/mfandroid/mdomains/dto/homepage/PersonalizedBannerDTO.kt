/*
 * Holds one homepage banner's settings as a serializable value and works out, with three tri-state
 * checks, whether it may be shown on the mobile client or on mobile web. Both visibility checks
 * return null when the campaign type or schemaUrl is missing. Otherwise they need a DEEP_LINK
 * campaign type and a non-blank schemaUrl.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.CategoryDTO
import com.priberix.mfandroid.mdomains.enums.CampaignType
import java.io.Serializable

data class PersonalizedBannerDTO(
    val id: Long,
    val categoryDTOs: List<CategoryDTO>? = emptyList(),
    val name: String? = null,
    val campaignBanner: Boolean = false,
    val promotionUrl: String? = null,
    val campaignUrl: String? = null,
    val showOnMobile: Boolean = false,
    val showOnMobileWeb: Boolean = false,
    val mobileSpecialCampaign: Boolean = false,
    val priority: Double? = null,
    val showMobileUrlInMobile: Boolean = false,
    val bannerName: String? = null,
    val promotionSiteTypeModa11: Boolean = false,
    val schemaUrl: String? = null,
    val mobileWebSchemaUrl: String? = null,
    val bannerImageUrl: String? = null,
    val seoDescription: String? = null,
    val displayableCampaignType: CampaignType? = null,
) : Serializable {

    /**
     * This check also needs showMobileUrlInMobile to be false. For example, a DEEP_LINK banner
     * with a non-blank schemaUrl gives false, not null, when that flag is true.
     */
    fun PersonalizedBannerDTO.isAvailableToShowForMobileWeb(): Boolean? {
        if (schemaUrl != null) {
            if (isCampaignTypeDeepLink() != null) {
                return isCampaignTypeDeepLink() == true && !schemaUrl.isNullOrBlank() && showMobileUrlInMobile == false
            }
        }
        return null
    }

    fun PersonalizedBannerDTO.isAvailableToShowForMobileClient(): Boolean? {
        if (isCampaignTypeDeepLink() != null) {
            if (schemaUrl != null) {
                // A schemaUrl that is blank but not null gives false here, while a null schemaUrl
                // falls through to null.
                return !schemaUrl.isNullOrBlank() && isCampaignTypeDeepLink() == true
            }
        }
        return null
    }

    // Null when no campaign type is set
    fun PersonalizedBannerDTO.isCampaignTypeDeepLink(): Boolean? {
        if (displayableCampaignType != null) {
            return displayableCampaignType == CampaignType.DEEP_LINK
        }
        return null
    }
}
