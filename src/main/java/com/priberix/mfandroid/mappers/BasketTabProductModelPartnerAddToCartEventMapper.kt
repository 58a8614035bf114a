/*
 * Builds the analytics add-to-cart parameter for one basket product. The unit price uses the
 * discounted price when there is one, and the display price otherwise. A discount is reported only
 * when the parsed discounted price is above the display price. The seller affiliation combines
 * whichever of seller id and nickname are present.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.widget.basket.baskettabs.BasketTabProductModel

fun BasketTabProductModel.toPartnerAddToCartLogEventParam(): PartnerAddToCartEventParam {
    // A null or empty discountedPrice falls back to displayPrice, so unitPrice still has a source.
    val finalDiscountedPrice = if (discountedPrice.isNullOrEmpty()) displayPrice else discountedPrice
    val unitPrice = parsePrice(finalDiscountedPrice.orEmpty()).formatPriceToUS()

    val displayPriceString = parsePrice(displayPrice.orEmpty()).toString()
    val discountedPriceString = parsePrice(discountedPrice.orEmpty()).toString()
    val bdDisplayPrice = displayPriceString.toBigDecimal()
    val bdDiscountedPrice = discountedPriceString.toBigDecimal()
    // Example: display 100, discounted 120 gives discount 20. Display 120, discounted 100 gives
    // null, so no discount is sent.
    val discountAmount = if (bdDiscountedPrice > bdDisplayPrice) {
        bdDiscountedPrice - bdDisplayPrice
    } else {
        null
    }

    // Format: sellerId|sellerNickname
    val affiliation = when {
        // Examples: id 42 with nickname "shop" gives "42|shop". Only id 42 gives "42". Only "shop"
        // gives "shop". Neither gives null.
        sellerId != null && !sellerNickName.isNullOrEmpty() -> "${sellerId}|${sellerNickName}"
        sellerId != null -> sellerId.toString()
        !sellerNickName.isNullOrEmpty() -> sellerNickName
        else -> null
    }

    // The currency is fixed to "TRY", and the list always holds one item with quantity 1.
    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = listOf(
            PartnerProduct(
                id = productId.toString(),
                name = title,
                price = unitPrice,
                discount = discountAmount,
                quantity = 1,
                affiliation = affiliation
            )
        )
    )
}
