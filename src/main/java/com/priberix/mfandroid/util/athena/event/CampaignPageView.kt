/*
 * Builds a campaignPageView analytics event: the campaign fields are added only when a campaign
 * detail is given, and sellerId only when it is non-null.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailDTO
import com.dt.athena.data.model.AthenaEvent

data class CampaignPageView @JvmOverloads constructor(
    val campaignDetail: CampaignDetailDTO? = null,
    val sellerId: Long? = null
) : BaseEvent {
    override fun generate(): AthenaEvent = AthenaEvent("campaignPageView").apply {
        campaignDetail?.let {
            addParam("campaignName", it.campaignName)
            // The boolean flags are sent as text through toString, so true becomes "true".
            addParam("isCouponSales", it.couponSales.toString())
            addParam("isHotDeals", it.hotDeals.toString())
            addParam("isSpecialDay", it.specialDay.toString())
        }
        sellerId?.let { addParam("sellerId", it.toString()) }
    }
}
