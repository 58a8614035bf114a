/*
 * Builds an "addToCart" event for a gift product from the product's fields, the optional SKU, the
 * page detail and the member's login state.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class AddToCartGiftProduct(
    val product: GiftProductDTO,
    val skuId: Long?,
    val pageDetail: String
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("addToCart").apply {
            // Quantity is always sent as "1".
            addParam("quantity", "1")
            addParam("pageDetail", pageDetail)
            // Nullable product fields go through ?.toString(), so a missing price, id, seller or
            // group passes null to addParam rather than being skipped.
            addParam("price", product.price?.toString())
            addParam("productId", product.id?.toString())
            addParam("discountedPrice", product.displayPrice?.toString())
            addParam("sellerId", product.sellerId?.toString())
            addParam("groupId", product.groupId?.toString())
            // skuId is added only when present.
            skuId?.let { addParam("skuId", it.toString()) }
            // Logged-in users get their id and "T"; otherwise the flag is "F"
            getMemberID()?.let { userId ->
                addParam("userId", userId)
                addParam("loginFlag", "T")
            } ?: addParam("loginFlag", "F")
        }
    }
}
