/*
 * Serializable response holding the daily shocking deal and a nullable featured-product list.
 */
package com.priberix.mfandroid.view.shocking_deals

import java.io.Serializable

data class ShockingDealsResponse(
        val dailyDealShocking: ShockingDealDTO?,
        val shockingCampaignFeaturedProducts: List<ShockingCampaignFeaturedDTO>?
) : Serializable
