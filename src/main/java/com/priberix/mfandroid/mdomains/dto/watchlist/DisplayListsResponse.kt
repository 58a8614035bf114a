/*
 * Groups two wish-list tabs, three separate wish lists, two text strings and competition settings
 * into one serializable response.
 */
package com.priberix.mfandroid.mdomains.dto.watchlist

import com.priberix.mfandroid.mdomains.dto.wishlist.WishListDTO
import com.priberix.mfandroid.mdomains.dto.wishlist.WishListTabDTO
import java.io.Serializable

/**
 * Every field is non-null and has no default, so each value must be supplied when the object is
 * built.
 */
data class DisplayListsResponse(
    val ownedWishListTab: WishListTabDTO,
    val createButtonText: String,
    val sharedWishListTab: WishListTabDTO,
    val noSharedListText: String,
    val watchList: WishListDTO,
    val wishListInCompetition: WishListDTO,
    val priceAlarmList: WishListDTO,
    val isWishListCompetitionEnabled: Boolean,
    val buyerCompetitionStatus: String
) : Serializable
