/*
 * Converts a banner click model into a homePageBannerClick event with position and location, plus
 * campaign and category position only when present.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class HomePageBannerClick @JvmOverloads constructor(
    val model: HomePageBannerClickModel
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("homePageBannerClick").apply {
            with(model) {
                addParam("position", position)
                // The enum's location string is sent, not the constant name, so CATEGORY becomes
                // category.
                addParam("bannerLocation", bannerLocation.location)
                // Null and empty values both skip the parameter, so the event never carries a
                // blank campaignId.
                if (campaignId.isNullOrEmpty().not()) {
                    addParam("campaignId", campaignId)
                }
                if (categoryPosition.isNullOrEmpty().not()) {
                    addParam("categoryPosition", categoryPosition)
                }
            }
        }
    }
}
