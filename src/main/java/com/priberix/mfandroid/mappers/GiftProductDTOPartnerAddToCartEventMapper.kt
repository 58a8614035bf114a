/*
 * Builds a partner add-to-cart analytics parameter from a gift product. The parameter holds one
 * item with quantity 1 and currency TRY. The item carries a reported price, an optional discount
 * and a seller affiliation string.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.parsePrice

internal fun GiftProductDTO.toPartnerAddToCartLogEventParam(variant: String?): PartnerAddToCartEventParam {
    val itemId = "$id"
    val itemName = title
    val price = this.price
    // The reported price prefers `price` and falls back to `displayPrice` when `price` is null or
    // empty.
    val priceText = price.takeIf { it.isNullOrEmpty().not() } ?: displayPrice
    val value = parsePrice(priceText.orEmpty()).formatPriceToUS()
    val displayPrice = displayPrice.orEmpty()
    val displayPriceValue = parsePrice(displayPrice).toBigDecimal()
    val priceValue = parsePrice(price.orEmpty()).toBigDecimal()
    // A discount is set only when the parsed price is strictly greater than the parsed display
    // price. For example, 120 against 100 gives 20, while an equal or lower price gives null.
    val discount = (priceValue.compareTo(displayPriceValue) > 0).takeIf { it }
        ?.let { priceValue.subtract(displayPriceValue) }
    val sellerId = sellerId
    val sellerNickName = sellerNickName
    // Joins seller id and nickname with "|" when both are present, uses whichever one exists
    // otherwise, and gives null when neither exists.
    val item_dimension1 = when {
        sellerId != null && sellerNickName.isNotEmpty() -> "$sellerId|$sellerNickName"
        sellerId != null -> "$sellerId"
        sellerNickName.isNotEmpty() -> sellerNickName
        else -> null
    }
    val partnerProduct = PartnerProduct(
        id = itemId,
        name = itemName,
        price = value,
        variant = variant.orEmpty(),
        discount = discount,
        quantity = 1,
        affiliation = item_dimension1
    )
    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = listOf(partnerProduct)
    )
}
