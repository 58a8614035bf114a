/*
 * Bundles one wish list with its product list and three boolean settings into a single immutable
 * value.
 */
package com.priberix.mfandroid.model.watchlist

import com.priberix.mdomains.dto.product.WishListProductDTO
import com.priberix.mdomains.dto.wishlist.WishListDTO

data class WishListDetailResponse(
    val wishList: WishListDTO,
    val wishListProducts: List<WishListProductDTO>,
    val isWishListCompetitionEnabled: Boolean,
    val isBuyersList: Boolean,
    val addWishListProductIdOnPurchase: Boolean
)
