/*
 * Builds a partner add-to-cart parameter for another seller's offer of a product. The parameter
 * holds one item with quantity 1 and currency TRY. The item carries a reported price, an optional
 * discount, the seller nickname as affiliation and an optional review summary.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.parsePrice

internal fun OtherSellersProductModel.toPartnerAddToCartLogEventParam(): PartnerAddToCartEventParam {
    val itemId = "$productId"
    val itemName = title
    // An empty `price` falls back to `displayPrice`. The call on `price` has no null guard here.
    val priceText = price.takeIf { it.isEmpty().not() } ?: displayPrice
    val priceValue = parsePrice(priceText).formatPriceToUS()
    val displayPriceValue = parsePrice(displayPrice).toBigDecimal()
    // Shadows the `price` property with its parsed BigDecimal, so the discount below compares
    // numbers. For example, 120 against 100 gives a discount of 20, while an equal or lower price
    // gives null.
    val price = parsePrice(price).toBigDecimal()
    val discount = (price.compareTo(displayPriceValue) > 0).takeIf { it }
        ?.let { price.subtract(displayPriceValue) }
    // Reviews are "reviewCount|rating" only when satisfyScore converts to a rating and reviewCount
    // is non-empty text.
    val dimension2 = satisfyScore.toFiveStarRatingOrNull()?.let { rating ->
        "$reviewCount|$rating".takeIf { reviewCount.isNullOrEmpty().not() }
    }
    // An empty nickname gives a null affiliation. The seller id is never included here.
    val dimension1 = sellerNickName.takeIf { it.isNotEmpty() }

    val partnerProduct = PartnerProduct(
        id = itemId,
        name = itemName,
        price = priceValue,
        discount = discount,
        quantity = 1,
        affiliation = dimension1,
        reviews = dimension2
    )

    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = listOf(partnerProduct)
    )
}
