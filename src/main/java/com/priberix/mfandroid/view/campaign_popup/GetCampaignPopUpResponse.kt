/*
 * Serializable wrapper holding the one banner content, possibly null, returned by the campaign
 * pop-up endpoint.
 */
package com.priberix.mfandroid.view.campaign_popup

import com.priberix.mfandroid.mdomains.dto.promotion.InventoryBannerContentDTO
import java.io.Serializable

data class GetCampaignPopUpResponse(
    val inventoryBannerContentDTO: InventoryBannerContentDTO?
) : Serializable
