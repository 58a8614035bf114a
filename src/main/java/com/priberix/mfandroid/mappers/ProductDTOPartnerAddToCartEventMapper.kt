/*
 * Turns a product detail into the one-item add-to-cart analytics payload, with quantity 1 and
 * currency "TRY". It reads the price pair from getPriceResult, reports the price from before any
 * discount and derives the discount from the parsed pair. Reviews, seller and categories are
 * flattened into pipe-joined strings.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.extension.isValidPrice
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import java.math.BigDecimal

fun ProductDTO.toPartnerAddToCartLogEventParam(
    variant: String?,
    displayPrice: String? = null
): PartnerAddToCartEventParam {
    val id = id.toString()
    val name = title
    val brand = productBrand
    val priceResult = getPriceResult()
    // Prefers oldPrice so the reported price is the undiscounted one. displayPrice is used only
    // when neither field passes isValidPrice, and a final null becomes an empty string.
    val price = if (priceResult.oldPrice.isValidPrice()) {
        priceResult.oldPrice
    } else if (priceResult.price.isValidPrice()) {
        priceResult.price
    } else {
        displayPrice
    }.orEmpty()
    val variantName = variant.orEmpty()
    val formattedPrice = parsePrice(price.orEmpty()).formatPriceToUS()
    // BigDecimal parses the text of parsePrice's result, so a result that is not a plain decimal
    // string throws NumberFormatException.
    val priceValue = BigDecimal(parsePrice(priceResult.price.orEmpty()).toString())
    val oldPriceValue = BigDecimal(parsePrice(priceResult.oldPrice.orEmpty()).toString())
    // Example: parsed old 120 and current 100 give a discount of 20. Equal prices, or a lower old
    // price, give null.
    val discount = if (oldPriceValue > priceValue) {
        oldPriceValue - priceValue
    } else {
        null
    }
    val fiveStar = score?.toFiveStarRatingOrNull()
    // This value is only produced when reviewCount parses to an int above zero and a rating
    // exists. It is the count, a pipe, then the rating.
    val reviewInfo = reviewCount?.toIntOrNull()?.takeIf { it > 0 && fiveStar != null }?.let { "$reviewCount|$fiveStar" }
    val sellerInfo = when {
        seller?.id != null && seller?.nickName.isNullOrEmpty().not() -> "${seller?.id}|${seller?.nickName}"
        seller?.id != null -> "${seller?.id}"
        seller?.nickName.isNullOrEmpty().not() -> "${seller?.nickName}"
        else -> null
    }
    // The first non-empty source wins: breadcrumb, then the category's sub-categories, then the
    // category itself, and otherwise the single entry "|". A null id becomes an empty string
    // before the pipe.
    val categoryValues = when {
        breadcrumb.isNullOrEmpty().not() -> breadcrumb?.map { "${it.id ?: ""}|${it.name.orEmpty()}" }
        category?.categories.isNullOrEmpty().not() -> category?.categories?.map { "${it.id}|${it.name.orEmpty()}" }
        category != null -> listOf("${category?.id ?: ""}|${category?.name.orEmpty()}")
        else -> listOf("|")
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
                category = categoryValues,
            )
        ),
    )
}
