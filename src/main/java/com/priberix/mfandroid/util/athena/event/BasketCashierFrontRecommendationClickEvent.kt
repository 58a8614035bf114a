/*
 * Turns a click on a recommended product into an AthenaEvent: generate() copies each field into a
 * named parameter, then records whether a member is signed in.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class BasketCashierFrontRecommendationClickEvent(
    val boxName: String? = null,
    val templateName: String? = null,
    val recommendationId: String? = null,
    val sellerId: String,
    val productName: String?,
    val productId: Long? = 0,
    val skuId: String? = null,
    val price: String?,
    val discountedPrice: String? = null,
    val productBrand: String? = null,
    val categoryName: String? = null,
    val pageUrl: String? = null,
    val categoryIds: String? = null
) : BaseEvent {

    override fun generate() = AthenaEvent("basketCashierFrontRecommendationClick").apply {
        addParam("boxName", boxName)
        addParam("templateName", templateName)
        addParam("recommendationId", recommendationId)
        addParam("sellerId", sellerId)
        addParam("productName", productName)
        // A null productId is sent as an empty string; an omitted one keeps its default and is
        // sent as "0".
        addParam("productId", productId?.toString() ?: "")
        addParam("skuId", skuId)
        // price has no default, so callers must pass it, though null is sent as "".
        addParam("price", price ?: "")
        addParam("discountedPrice", discountedPrice)
        addParam("productBrand", productBrand)
        addParam("categoryName", categoryName)
        addParam("pageUrl", pageUrl)
        addParam("categoryIds", categoryIds)
        // With a member ID, userId and loginFlag "T" are added; without one, loginFlag is "F" and
        // userId is left out.
        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: addParam("loginFlag", "F")
    }
}
