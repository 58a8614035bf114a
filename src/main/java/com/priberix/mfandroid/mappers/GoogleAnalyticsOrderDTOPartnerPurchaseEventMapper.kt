/*
 * Converts an order into a partner purchase analytics parameter, reporting the outcome as "ok" or
 * "failed" and the currency as TRY. Each order product maps to one entry. Each entry gets a unit
 * price and a per-unit discount derived from line totals, plus its categories flattened into
 * "|"-prefixed strings.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerPurchaseEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerPurchaseProduct
import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.util.formatPriceToUS

fun GoogleAnalyticsOrderDTO.toPartnerPurchaseLogEventParam(
    isSuccess: Boolean,
): PartnerPurchaseEventParam {
    val satisfy = if (isSuccess) "ok" else "failed"

    return PartnerPurchaseEventParam(
        currency = "TRY",
        satisfy = satisfy,
        items = products.map {
            // The rid is set only when the transaction id is non-empty and productId is present.
            // For example, "T1" and 5 give "T1_5", and any other case gives null.
            val itemId = if (it.createItemWithTransactionId.isNullOrEmpty() || it.productId == null) {
                null
            } else {
                "${it.createItemWithTransactionId}_${it.productId}"
            }

            // `price` is treated as a line total and divided by the quantity. A missing or
            // non-positive quantity divides by 1, so a price of 300 with quantity 3 gives 100.
            val rawUnitPrice = it.price?.let { price ->
                val qty = it.quantity?.takeIf { q -> q > 0 } ?: 1
                price / qty
            }

            val value = rawUnitPrice?.formatPriceToUS().orEmpty()

            // The unit discount is the unit price minus finalPrice divided by quantity, kept only
            // when positive. For example, a unit price of 100 and a final total of 240 over 3
            // gives 20. The discount is null when quantity is missing or not positive, or when
            // finalPrice is null.
            val discount = rawUnitPrice?.let { unitPrice ->
                it.quantity?.takeIf { q -> q > 0 }?.let { q ->
                    it.finalPrice?.let { finalTotal ->
                        val unitFinal = finalTotal / q
                        (unitPrice - unitFinal)
                            .takeIf { diff -> diff > 0 }
                            ?.coerceAtLeast(0.0)
                    }
                }
            }?.toBigDecimal()

            // Drops blank category levels and prefixes each remaining one with "|". When nothing
            // is left, the result is the single entry "|".
            val item_category = listOf(it.category1, it.category2, it.category3, it.category4, it.category5)
                .filterNot { category -> category.isNullOrBlank() }
                .map { category -> "|$category" }
                .ifEmpty { listOf("|") }

            PartnerPurchaseProduct(
                id = "${it.productId}",
                rid = itemId,
                name = it.name,
                brand = it.productBrand,
                variant = "",
                price = value,
                discount = discount,
                quantity = it.quantity,
                affiliation = it.affiliation,
                category = item_category,
            )
        }
    )
}
