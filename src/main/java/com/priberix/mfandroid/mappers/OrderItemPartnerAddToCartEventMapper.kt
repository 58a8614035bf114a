/*
 * Builds a partner add-to-cart parameter from an order item together with seller details supplied
 * by the caller. The parameter holds one item with quantity 1 and currency TRY. No discount is
 * set.
 */
package com.priberix.mfandroid.mappers

import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerAddToCartEventParam
import com.priberix.mfandroid.core.util.manager.analytics.event.parameter.PartnerProduct
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.OrderItem
import com.priberix.mfandroid.util.formatPriceToUS
import com.priberix.mfandroid.util.parsePrice

internal fun OrderItem.toPartnerAddToCartLogEventParam(
    sellerId: Long,
    sellerNickName: String?,
    variant: String?,
): PartnerAddToCartEventParam {
    val itemId = "$productId"
    val itemName = productTitle
    // A null orderItemAmount is parsed as "0".
    val value = parsePrice(orderItemAmount ?: "0").formatPriceToUS()
    // The affiliation always includes sellerId, with the nickname appended after "|" only when it
    // is non-empty. For example, 42 and "shop" give "42|shop", and 42 with null gives "42".
    val item_dimension1 = if (sellerNickName.isNullOrEmpty().not()) {
        "$sellerId|$sellerNickName"
    } else {
        "$sellerId"
    }
    val partnerProduct = PartnerProduct(
        id = itemId,
        name = itemName,
        price = value,
        variant = variant.orEmpty(),
        quantity = 1,
        affiliation = item_dimension1
    )
    return PartnerAddToCartEventParam(
        currency = "TRY",
        items = listOf(partnerProduct)
    )
}
