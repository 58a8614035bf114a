/*
 * Builds a removeFromWishlist analytics event from one wish-list product and the id of the list it
 * was removed from.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.dt.athena.data.model.AthenaEvent

data class RemoveFromWishList(
    val wishListProduct: WishListProductDTO,
    val wishListId: Long
) : BaseEvent {
    /**
     * Numeric ids are turned into strings; skuId uses a safe call, so a missing SKU passes null to
     * addParam.
     */
    override fun generate(): AthenaEvent = AthenaEvent("removeFromWishlist").apply {
        addParam("productId", wishListProduct.productId.toString())
        addParam("price", wishListProduct.price)
        // The product's displayPrice is sent under the key discountedPrice.
        addParam("discountedPrice", wishListProduct.displayPrice)
        addParam("skuId", wishListProduct.skuId?.toString())
        addParam("wishlistId", wishListId.toString())
        addParam("sellerId", wishListProduct.sellerId.toString())
        addParam("groupId", wishListProduct.groupId.toString())
    }
}
