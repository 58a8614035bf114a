/*
 * Builds a partner view-item-in-list parameter for a product card. The parameter holds one item
 * with quantity 1 and currency TRY. getPriceResult, given isFromConceptDesign, supplies an old and
 * a current price that drive the reported price and the discount. isExp passes through unchanged,
 * and a non-blank listType becomes a recommendations list name.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemInListEventParam
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice

internal fun ProductCardDTO.toPartnerViewItemInListLogEventParam(
    isExp: Int = 0,
    isFromConceptDesign: Boolean = false,
    listType: String? = null
): PartnerViewItemInListEventParam {
    val itemId = "$id"
    val itemName = title
    val brand = productBrand
    val price = getPriceResult(isFromConceptDesign)
    // The reported price is oldPrice when it is non-empty, and the current price otherwise.
    val priceText = price.oldPrice.takeIf { it.isNullOrEmpty().not() } ?: price.price
    val value = parsePrice(priceText.orEmpty()).formatPriceToUS()
    val displayPrice = price.price.orEmpty()
    val displayPriceValue = parsePrice(displayPrice).toBigDecimal()
    val priceValue = parsePrice(price.oldPrice.orEmpty()).toBigDecimal()
    // The discount is oldPrice minus the current price only when oldPrice is strictly larger. For
    // example, 150 and 120 give 30, while equal prices give null.
    val discount = (priceValue.compareTo(displayPriceValue) > 0).takeIf { it }
        ?.let { priceValue.subtract(displayPriceValue) }
    // The score is converted through its string form. A null score or a failed conversion leaves
    // formattedScore null.
    val formattedScore = score?.toString()?.toFiveStarRatingOrNull()
    // Reviews require a non-null reviewCount above 0 and a converted rating, giving
    // "count|rating", for example "8|" followed by the rating.
    val dimension2 = if (reviewCount != null && formattedScore != null && (reviewCount ?: 0) > 0) {
        "$reviewCount|$formattedScore"
    } else {
        null
    }
    // Joins seller id and name with "|" when both are present, uses whichever one exists
    // otherwise, and gives null when neither exists.
    val dimension1 = when {
        sellerId != null && sellerName.isNullOrEmpty().not() -> "$sellerId|$sellerName"
        sellerId != null -> "$sellerId"
        sellerName.isNullOrEmpty().not() -> sellerName
        else -> null
    }
    // For example, listType "deals" becomes "Recommendations: deals", while a null or blank
    // listType gives no list name.
    val listName = if (listType.isNullOrBlank().not()) {
        "Recommendations: $listType"
    } else {
        null
    }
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
        listType = listName,
        items = listOf(partnerProduct)
    )
}
