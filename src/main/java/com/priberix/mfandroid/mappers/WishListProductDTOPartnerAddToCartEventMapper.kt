/*
 * Builds the partner add-to-cart analytics event for one wishlist product. Price, discount,
 * review, seller and category strings are derived from the DTO and wrapped in a single
 * PartnerProduct with quantity 1. The product carries the caller's variant, or an empty one when
 * it is null, and the currency is fixed to TRY.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import java.math.BigDecimal

fun WishListProductDTO.toPartnerAddToCartLogEventParam(
    variant: String?,
): PartnerAddToCartEventParam {
    val pid = this.productId.toString()
    val productName = title
    val pageViewName = this.title
    val priceResult = getPriceResult()
    // The old price is preferred when non-empty, so the logged price is the pre-discount one;
    // discount below holds the parsed old price.
    val priceString = parsePrice(priceResult.oldPrice?.takeIf { it.isNotEmpty() } ?: priceResult.price ?: "").formatPriceToUS()
    val price = BigDecimal(parsePrice(priceResult.price ?: "").toString())
    val discount = BigDecimal(parsePrice(priceResult.oldPrice ?: "").toString())
    // An old price of 120 and a price of 100 give a discount of 20; when the old price is not
    // above the price, the discount is null.
    val finalDiscount = if (discount > price) discount.subtract(price) else null

    val rating = satisfyScore?.toString()?.toFiveStarRatingOrNull()
    // The nullable properties are copied into locals so the null checks below can smart-cast them.
    val reviewCount = reviewCount
    // Sent as "count|rating" only when there is at least one review and a rating.
    val starRatingRange = if (reviewCount != null && reviewCount > 0 && rating != null) "$reviewCount|$rating" else null

    val sellerId = sellerId
    val sellerName = sellerName
    val sellerInfo = when {
        // Seller id and name joined by "|" when both exist, otherwise whichever one is present,
        // else null.
        sellerId != null && !sellerName.isNullOrEmpty() -> "$sellerId|$sellerName"
        sellerId != null -> sellerId.toString()
        !sellerName.isNullOrEmpty() -> sellerName
        else -> null
    }
    // Each nested category becomes "id|name", with a missing name left empty. With no nested
    // categories, a single entry is built from the top-level id and its non-blank categoryName,
    // falling back to name.
    val categoryList = if (category.categories.isNotEmpty()) {
        category.categories.map { model ->
            "${model.id}|${model.name ?: ""}"
        }
    } else {
        val cat = category.id ?: ""
        val categoryResolvedName = category.categoryName?.takeIf { it.isNotBlank() }
            ?: category.name
            ?: ""
        listOf("$cat|$categoryResolvedName")
    }

    val productList = listOf(
        PartnerProduct(
            id = pid,
            name = productName,
            brand = pageViewName,
            variant = variant ?: "",
            price = priceString,
            discount = finalDiscount,
            quantity = 1,
            reviews = starRatingRange,
            affiliation = sellerInfo,
            category = categoryList,
        )
    )

    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = productList,
    )
}
