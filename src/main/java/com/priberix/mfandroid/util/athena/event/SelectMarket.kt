/*
 * Reports a chosen market seller as an Athena "selectMarket" event carrying its company name,
 * seller id, point and delivery hours.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.dt.athena.data.model.AthenaEvent

data class SelectMarket(
    val marketSellerDTO: MarketSellerDTO
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent("selectMarket")

        event.addParam("marketName", marketSellerDTO.companyName)
        event.addParam("sellerId", marketSellerDTO.sellerId.toString())
        // A null point is passed on as null rather than as the text "null".
        event.addParam("marketPoint", marketSellerDTO.point?.toPlainString())
        event.addParam("deliveryHours", marketSellerDTO.deliveryHours)

        return event
    }
}
