/*
 * Builds a partner view-item-in-list parameter for a home page deal product. The parameter holds
 * one item with quantity 1 and currency TRY, and isExp is passed through unchanged. Prices come
 * from getPriceResult: oldPrice is treated as the original price and price as the shown price.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemInListEventParam
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealProduct

internal fun HomePageShockingDealProduct.toPartnerViewItemInListLogEventParam(
    isExp: Int = 0,
): PartnerViewItemInListEventParam {
    val itemId = "$id"
    val itemName = title
    val brand = brand
    val price = getPriceResult()
    // The reported price is oldPrice when it is non-empty, and the current price otherwise.
    val priceText = price.oldPrice.takeIf { it.isNullOrEmpty().not() } ?: price.price
    val value = parsePrice(priceText.orEmpty()).formatPriceToUS()
    val displayPrice = price.price.orEmpty()
    val displayPriceValue = parsePrice(displayPrice).toBigDecimal()
    val priceValue = parsePrice(price.oldPrice.orEmpty()).toBigDecimal()
    // The discount is oldPrice minus price, set only when oldPrice is strictly larger (for
    // example, 150 and 120 give 30). Otherwise the discount is null.
    val discount = (priceValue.compareTo(displayPriceValue) > 0).takeIf { it }
        ?.let { priceValue.subtract(displayPriceValue) }
    // Reviews are "count|rating" only when the score converts to a rating and totalReviewCount is
    // above 0. For example, 12 reviews produce "12|" followed by the converted rating.
    val dimension2 = score.toFiveStarRatingOrNull()?.let { rating ->
        "$totalReviewCount|$rating".takeIf { totalReviewCount > 0 }
    }
    // The affiliation always joins sellerId and sellerNickName with "|", with no check for absent
    // parts.
    val dimension1 = "$sellerId|$sellerNickName"
    // Blank names are removed and the rest are prefixed with "|". A null list gives ["|"], but a
    // list of only blank names gives an empty list.
    val item_category = categoryNames?.filter { it.isNotBlank() }?.map { "|$it" } ?: listOf("|")
    val partnerProduct = PartnerProduct(
        id = itemId,
        name = itemName,
        brand = brand,
        variant = "",
        price = value,
        discount = discount,
        quantity = 1,
        affiliation = dimension1,
        reviews = dimension2,
        category = item_category,
    )
    return PartnerViewItemInListEventParam(
        currency = "TRY",
        isExp = isExp,
        items = listOf(partnerProduct)
    )
}
