/*
 * Has the same shape as AddToCartNew, but the name passed with product, quantity and page detail
 * to BaseBasketEventNew is "addToFavorites".
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToFavoritesNew(
    override val product: ProductDTO,
    override val skuId: Long?,
    override val quantity: Int,
    override val pageDetail: String
) : BaseBasketEventNew(product, skuId, quantity, pageDetail) {
    override var eventName: String = "addToFavorites"
}
