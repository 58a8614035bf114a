/*
 * Carries one wish list with its product entries, three flags and optional display texts as one
 * immutable Serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import java.io.Serializable

/**
 * The three display texts default to null when absent.
 */
data class WishListDetailResponse(
    val wishList: WishListDTO,
    val wishListProducts: List<WishListProductDTO>,
    val isWishListCompetitionEnabled: Boolean,
    val isBuyersList: Boolean,
    val addWishListProductIdOnPurchase: Boolean,
    val noProductText: String? = null,
    val noProductTextTwo: String? = null,
    val addProductText: String? = null
) : Serializable
