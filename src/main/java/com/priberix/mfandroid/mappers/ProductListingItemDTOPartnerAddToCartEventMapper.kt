/*
 * Maps a product listing row to the one-item add-to-cart analytics payload, with quantity 1 and
 * currency "TRY". It reads the flat seller and category fields of the listing item rather than
 * nested objects. Its price, discount and review handling follow the product-detail mappers.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import java.math.BigDecimal

fun ProductListingItemDTO.toPartnerAddToCartLogEventParam(
    variant: String? = null,
): PartnerAddToCartEventParam {
    val id = id.toString()
    val name = title
    val brand = this.brand
    val priceResult = getPriceResult()
    // A non-empty oldPrice is reported ahead of price, so the logged price is the one before
    // discount. Both missing gives an empty string.
    val price = if (priceResult.oldPrice.isNullOrEmpty().not()) {
        priceResult.oldPrice
    } else {
        priceResult.price
    }.orEmpty()
    val variantName = variant.orEmpty()
    val formattedPrice = parsePrice(price).formatPriceToUS()
    val priceValue = BigDecimal(parsePrice(priceResult.price.orEmpty()).toString())
    val oldPriceValue = BigDecimal(parsePrice(priceResult.oldPrice.orEmpty()).toString())
    // Example: parsed old 50 and current 35 give a discount of 15. A current price equal to or
    // above the old one gives null.
    val discount = if (oldPriceValue > priceValue) {
        oldPriceValue - priceValue
    } else {
        null
    }
    val fiveStar = score?.toFiveStarRatingOrNull()
    // totalReviewCount is numeric here, so the count-and-rating pair appears only for a positive
    // count with a rating.
    val reviewInfo = totalReviewCount.takeIf { it > 0 && fiveStar != null }?.let { "$totalReviewCount|$fiveStar" }
    val sellerInfo = when {
        // A present sellerId with a non-empty nickname gives "id|nickname". Otherwise whichever of
        // the two exists is used alone, or null if neither does.
        sellerId != null && sellerNickName.isNullOrEmpty().not() -> "$sellerId|$sellerNickName"
        sellerId != null -> "$sellerId"
        sellerNickName.isNullOrEmpty().not() -> sellerNickName
        else -> null
    }
    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = listOf(
            PartnerProduct(
                id = id,
                name = name,
                brand = brand,
                variant = variantName,
                price = formattedPrice,
                discount = discount,
                quantity = 1,
                reviews = reviewInfo,
                affiliation = sellerInfo,
                category = listOf("$categoryId|${categoryName.orEmpty()}"),
            )
        ),
    )
}
