package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class FavoritesEventHome(
    val model: FavoritesEventModel,
    val favoriteAction: FavoritesActionType,
) : BaseEvent {
    override fun generate(): AthenaEvent {
        // Anything other than ADD or REMOVE, currently NEUTRAL, yields an empty event name.
        val eventName = when (favoriteAction) {
            FavoritesActionType.ADD -> "addToFavorites"
            FavoritesActionType.REMOVE -> "removeFromFavorites"
            else -> ""
        }
        return AthenaEvent(eventName).apply {
            // All eight model fields are sent unconditionally, with no null checks, unlike the
            // optional parameters in the other events.
            addParam("productId", model.id)
            addParam("price", model.price)
            addParam("discountedPrice", model.discountedPrice)
            addParam("sellerId", model.sellerId)
            addParam("skuId", model.skuId)
            addParam("categoryUrl", model.categoryUrl)
            addParam("categoryName", model.categoryName)
            addParam("categoryId", model.categoryId)
        }
    }
}
