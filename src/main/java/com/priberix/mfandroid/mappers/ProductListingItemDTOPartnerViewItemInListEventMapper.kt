/*
 * Builds the partner view-item-in-list analytics event for one listing item. Price, discount,
 * review, seller and category strings come from the DTO and go into a single PartnerProduct with
 * quantity 1 and an empty variant. The event's currency is fixed to TRY, and isExp and listType
 * pass through unchanged.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerViewItemInListEventParam
import com.priberix.mfandroid.extension.toFiveStarRatingOrNull
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.helper.getPriceResult
import com.priberix.mfandroid.util.parsePrice
import java.math.BigDecimal

/**
 * Mapper: ProductListingItemDTO -> PartnerViewItemInListEventParam
 */
fun ProductListingItemDTO.toPartnerViewInItemListLogEventParam(
    isExp: Int = 0,
    listType: String? = null,
): PartnerViewItemInListEventParam {
    val pid = id.toString()

    val pageViewName = title

    val brandName = brand

    val priceResult = getPriceResult()
    // The old price is used when it is non-empty, so a discounted item is logged at its
    // pre-discount price.
    val priceString = parsePrice(priceResult.oldPrice?.takeIf { it.isNotEmpty() } ?: priceResult.price ?: "").formatPriceToUS()
    val price = BigDecimal(parsePrice(priceResult.price ?: "").toString())
    // Despite its name, this holds the parsed old price. finalDiscount is the gap between the two:
    // an old price of 120 and a price of 100 give 20, and it is null when the old price is not
    // higher.
    val discount = BigDecimal(parsePrice(priceResult.oldPrice ?: "").toString())
    val finalDiscount = if (discount > price) discount.subtract(price) else null

    val rating = score?.toFiveStarRatingOrNull()
    // Review count and rating joined by "|", sent only when there is at least one review and a
    // rating.
    val starRatingRange = if (totalReviewCount > 0 && rating != null) "$totalReviewCount|$rating" else null

    val sellerInfo =
        when {
            // Seller id and nickname joined by "|" when both exist, otherwise whichever one is
            // present, else null.
            sellerId != null && !sellerNickName.isNullOrEmpty() -> "$sellerId|$sellerNickName"
            sellerId != null -> sellerId.toString()
            !sellerNickName.isNullOrEmpty() -> sellerNickName.toString()
            else -> null
        }

    // Non-blank category names, each prefixed with "|"; a lone "|" when there are none
    val categoryList =
        categoryNames?.run { filter { it.isNotBlank() }.map { "|$it" } } ?: listOf("|")

    val productList = listOf(
        PartnerProduct(
            id = pid,
            name = pageViewName,
            brand = brandName,
            variant = "",
            price = priceString,
            discount = finalDiscount,
            quantity = 1,
            reviews = starRatingRange,
            affiliation = sellerInfo,
            category = categoryList,
        )
    )

    return PartnerViewItemInListEventParam(
        currency = "TRY",
        items = productList,
        isExp = isExp,
        listType = listType,
    )
}
