/*
 * Carries the serializable wish-list screen data: owned and shared tabs with their button and
 * empty-state texts, share carousel items, the watch, competition and price-alarm lists, and
 * competition status. Every field is a non-null val.
 */
package com.priberix.mfandroid.model.watchlist

import com.priberix.mdomains.dto.wishlist.WishListDTO
import com.priberix.mdomains.dto.wishlist.WishListShareCarouselItemDTO
import com.priberix.mdomains.dto.wishlist.WishListTabDTO

import java.io.Serializable

data class DisplayListsResponse(
    val ownedWishListTab: WishListTabDTO,
    val createButtonText: String,
    val sharedWishListTab: WishListTabDTO,
    val noSharedListText: String,
    val shareCarouselItems: List<WishListShareCarouselItemDTO>,
    val watchList: WishListDTO,
    val wishListInCompetition: WishListDTO,
    val priceAlarmList: WishListDTO,
    val isWishListCompetitionEnabled: Boolean,
    val buyerCompetitionStatus: String
) : Serializable
