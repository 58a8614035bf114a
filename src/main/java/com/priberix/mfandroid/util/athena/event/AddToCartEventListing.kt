/*
 * Builds an addToCart event for an item added straight from a product listing, with a quantity of
 * one and the page named by the caller.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class AddToCartEventListing(
    val product: ProductListingItemDTO,
    val skuId: Long?,
    val pageDetail: String
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("addToCart").apply {
            this.addParam("quantity", 1.toString())
            this.addParam("pageDetail", pageDetail)
            this.addParam("price", product.price?.toString())
            this.addParam("productId", product.id.toString())
            this.addParam("sellerId", product.sellerId?.toString())
            this.addParam("categoryId", product.categoryId.toString())
            // A missing category name or URL becomes an empty string, while price, seller and
            // group may be passed as null.
            this.addParam("categoryName", product.categoryName ?: "")
            this.addParam("discountedPrice", product.displayPrice.toString())
            this.addParam("categoryUrl", product.categoryGroupUrl ?: "")
            this.addParam("sellerId", product.sellerId?.toString())
            this.addParam("groupId", product.groupId?.toString())
            // skuId is added only when the caller supplies one.
            skuId?.let {
                this.addParam("skuId", it.toString())
            }
            // With a member id, userId plus loginFlag T are sent; without one, loginFlag F alone.
            getMemberID()?.let {
                this.addParam("userId", it)
                this.addParam("loginFlag", "T")
            } ?: this.addParam("loginFlag", "F")
        }
    }
}
