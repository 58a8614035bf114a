/*
 * Builds a "promotionPageView" event from a promotion's name and URL plus pipe-joined product ids,
 * seller ids and group ids.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.dt.athena.data.model.AthenaEvent

data class PromotionPageView(
    val promotionName: String,
    val promotionUrl: String,
    val promotionProducts: List<ProductDTO>
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(eventName = "promotionPageView")

        event.addParam("promotionName", promotionName)
        event.addParam("promotionUrl", promotionUrl)
        event.addParam("promotionProductIds", promotionProducts.joinToString("|") { it.id.toString() })
        // Products without a seller id are skipped, so sellers 10, none, 30 give "10|30", no
        // longer aligned with the product ids; groupId below is filtered alike.
        event.addParam("sellerId", promotionProducts.filter { it.seller?.id != null }.joinToString("|") { it.seller?.id.toString() })
        event.addParam("groupId", promotionProducts.filter { it.groupId != null }.joinToString("|") { it.groupId.toString() })
        return event
    }
}
