/*
 * Describes a click on a product in a seller shop's search as an analytics event. The constructor
 * holds the seller, product, page and category fields. generate builds an AthenaEvent named
 * sellerShopSearchClick and adds each field as a parameter under its own name.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class SellerShopSearchClickEvent(
    val sellerId: String?,
    val productName: String?,
    val productId: String?,
    val price: String?,
    val discountedPrice: String?,
    val productBrand: String?,
    val categoryName: String?,
    val pageUrl: String?,
    val categoryIds: String?,
    val groupId:String?
): BaseEvent {
    override fun generate(): AthenaEvent =
        AthenaEvent("sellerShopSearchClick").apply {
            addParam("sellerId", sellerId)
            addParam("productName", productName)
            addParam("productId", productId)
            addParam("price", price)
            addParam("discountedPrice", discountedPrice)
            addParam("productBrand", productBrand)
            addParam("categoryName", categoryName)
            addParam("pageUrl", pageUrl)
            addParam("categoryIds", categoryIds)
            addParam("groupId", groupId)
            // userId is added only when getMemberID returns non-null. When no member ID is
            // available, the parameter is left out.
            val userID = getMemberID()
            userID?.let {
                addParam("userId", it)
            }
        }
}
