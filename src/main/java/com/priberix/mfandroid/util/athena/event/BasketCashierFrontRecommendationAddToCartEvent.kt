/*
 * Records an add-to-cart action on a recommended product on the basket page: the data class holds
 * the values, and generate() maps each one to an AthenaEvent parameter under a fixed event name.
 * Some parameters are constants or literal nulls. The user id and login flag come from
 * getMemberID() each time generate() runs, so one instance can produce different events over its
 * lifetime.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class BasketCashierFrontRecommendationAddToCartEvent(
    val boxName: String? = null,
    val templateName: String? = null,
    val recommendationId: String? = null,
    val sellerId: String,
    val groupId: String,
    val productName: String?,
    val productId: Long? = null,
    val skuId: String? = null,
    val price: String? = null,
    val discountedPrice: String? = null,
    val productBrand: String? = null,
    val categoryName: String? = null,
    val pageUrl: String? = null,
    val categoryIds: String? = null
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("basketCashierFrontRecommendationAddToCart").apply {
            addParam("boxName", boxName)
            addParam("templateName", templateName)
            addParam("recommendationId", recommendationId)
            addParam("sellerId", sellerId)
            addParam("groupId", groupId)
            addParam("productName", productName)
            // A null id becomes an empty string, not null; for example, 42L gives "42".
            addParam("productId", (productId ?: "").toString())
            addParam("skuId", skuId)
            addParam("price", price)
            addParam("discountedPrice", discountedPrice)
            addParam("shockingDealId", null)
            addParam("promotionId", null)
            addParam("productBrand", productBrand)
            addParam("categoryName", categoryName)
            addParam("pageUrl", pageUrl)
            addParam("categoryIds", categoryIds)
            addParam("quantity", "1")
            addParam("categoryId", null)
            addParam("pageDetail", "basket")
            // Logged-in members get their id and a "T" flag; everyone else falls through to "F"
            getMemberID()?.let { memberId ->
                addParam("userId", memberId)
                if (addParam("loginFlag", "T") != null) return@apply
            }
            addParam("loginFlag", "F")
        }
    }
}
