/*
 * Builds the view-item analytics payload for a product detail as a single PartnerProduct with
 * quantity 1 and currency "TRY". The price, discount and seller strings are shaped the same way as
 * in the add-to-cart mapper above. Reviews and categories follow their own rules.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemEventParam
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import java.math.BigDecimal

fun ProductDTO.toPartnerViewItemLogEventParam(
    variant: String?,
): PartnerViewItemEventParam {
    val id = id.toString()
    val name = title
    val brand = productBrand
    val priceResult = getPriceResult()
    // Any non-empty oldPrice is preferred, with no isValidPrice check and no caller-supplied
    // fallback. Both missing yields an empty string.
    val price = if (priceResult.oldPrice.isNullOrEmpty().not()) {
        priceResult.oldPrice
    } else {
        priceResult.price
    }.orEmpty()
    val variantName = variant.orEmpty()
    val formattedPrice = parsePrice(price).formatPriceToUS()
    val priceValue = BigDecimal(parsePrice(priceResult.price.orEmpty()).toString())
    val oldPriceValue = BigDecimal(parsePrice(priceResult.oldPrice.orEmpty()).toString())
    // Example: parsed old 80 and current 60 give a discount of 20. Otherwise the discount is null.
    val discount = if (oldPriceValue > priceValue) {
        oldPriceValue - priceValue
    } else {
        null
    }
    val fiveStar = score?.toFiveStarRatingOrNull()
    // Only emptiness is checked here, so a count of "0" with a rating still produces "0|" followed
    // by the rating.
    val reviewInfo =
        if (reviewCount.isNullOrEmpty() || fiveStar == null) {
            null
        } else {
            "$reviewCount|$fiveStar"
        }
    // Seller becomes "id|nickName", just the id, just the nickName, or null when neither is
    // present.
    val sellerInfo = when {
        seller?.id != null && seller?.nickName.isNullOrEmpty().not() -> "${seller?.id}|${seller?.nickName}"
        seller?.id != null -> "${seller?.id}"
        seller?.nickName.isNullOrEmpty().not() -> "${seller?.nickName}"
        else -> null
    }

    return PartnerViewItemEventParam(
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
                category = breadcrumb?.asSequence()
                    ?.filterNot { it.id == null && it.name.isNullOrEmpty() }
                    ?.map { "${it.id ?: ""}|${it.name.orEmpty()}" }
                    ?.toList()
                    ?: listOf("|"),
            )
        ),
    )
}
