/*
 * Same favorites removal as RemoveFromFavorites, but built on BaseBasketEventNew, which also
 * receives a pageDetail string; both classes use the name removeFromFavorites.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class RemoveFromFavoritesNew(override val product: ProductDTO, override val skuId: Long?, override val quantity: Int, override val pageDetail: String) : BaseBasketEventNew(product, skuId, quantity, pageDetail) {
    override var eventName: String = "removeFromFavorites"
}
