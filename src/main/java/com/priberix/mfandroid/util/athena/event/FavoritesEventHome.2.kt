package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct

/**
 * A null card yields null instead of a model. category?.id.toString() gives the text "null" when
 * category is missing, not a null value.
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
 * Null product yields null; prices are passed as their display strings.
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
