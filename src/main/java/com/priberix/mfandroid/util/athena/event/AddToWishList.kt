/*
 * Builds the addToWishlist analytics event from a product, its selected SKU and the target
 * wishlist.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.dt.athena.data.model.AthenaEvent

data class AddToWishList(
    val product: ProductDTO,
    val skuId: Long?,
    val wishListIds: String,
    val wishListName: String
) : BaseEvent {

    override fun generate(): AthenaEvent {
        with(AthenaEvent("addToWishlist")) {
            addParam("productId", product.id.toString())
            // price comes from price and discountedPrice from displayPrice, while the basket event
            // sends displayPrice as price.
            addParam("price", product.price)
            addParam("discountedPrice", product.displayPrice)
            // Nullable ids go through toString, so a missing seller, category or group is sent as
            // the text null; skuId instead stays null.
            addParam("sellerId", product.seller?.id.toString())
            addParam("skuId", skuId?.toString())
            addParam("categoryUrl", product.category?.seoUrl)
            addParam("categoryName", product.category?.name)
            addParam("categoryId", product.category?.id.toString())
            addParam("wishlistIds", wishListIds)
            addParam("wishlistName", wishListName)
            addParam("groupId", product.groupId.toString())
            return this
        }
    }
}
