/*
 * Builds add and remove favorites events from a FavoritesEventModel, and maps two product types
 * onto that model. Callers convert a ProductCardDTO or HomePageShockingDealProduct with
 * toFavoritesEventModel, pair the model with a FavoritesActionType in FavoritesEventHome, then
 * call generate.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct

data class FavoritesEventHome(
    val model: FavoritesEventModel,
    val favoriteAction: FavoritesActionType,
) : BaseEvent {
    override fun generate(): AthenaEvent {
        // NEUTRAL reaches the else branch, which gives an empty event name, yet all eight
        // parameters are still added.
        val eventName = when (favoriteAction) {
            FavoritesActionType.ADD -> "addToFavorites"
            FavoritesActionType.REMOVE -> "removeFromFavorites"
            else -> ""
        }
        return AthenaEvent(eventName).apply {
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

/**
 * Returns null for a null receiver. If category is null, category?.id.toString() yields the text
 * "null", while seoUrl and name stay null.
 */
fun ProductCardDTO?.toFavoritesEventModel() = this?.run {
    FavoritesEventModel(
        id.toString(),
        price,
        displayPrice,
        sellerId.toString(),
        skuId.toString(),
        category?.seoUrl,
        category?.name,
        category?.id.toString()
    )
}


/**
 * Same mapping for shocking deal products, using their string price fields and their flat category
 * fields in place of a nested category.
 */
fun HomePageShockingDealProduct?.toFavoritesEventModel() = this?.run {
    FavoritesEventModel(
        id.toString(),
        priceStr,
        displayPriceStr,
        sellerId.toString(),
        skuId.toString(),
        seoUrl,
        categoryName,
        categoryId.toString()
    )
}
