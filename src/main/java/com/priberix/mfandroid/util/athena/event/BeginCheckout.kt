/*
 * Turns a checkout snapshot into a beginCheckout analytics event, adding coupons, cart totals and
 * the member's login state, and flattening the per-line lists into pipe-separated strings. Each
 * string keeps its list's order, so position i in every string comes from index i of its own list.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

/**
 * The market basket also sends its lines' unit types and weights, and quantities in its units.
 */
data class BeginCheckout @JvmOverloads constructor(
    val products: List<ProductDTO?>,
    val skuIds: List<Long?>,
    val quantities: List<Any?>? = null,
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO?,
    val cartCouponId: String? = null,
    val buyerCouponId: String? = null,
    val types: List<String?> = emptyList(),
    val unitWeights: List<Any?> = emptyList(),
) : BaseEvent {
    override fun generate(): AthenaEvent = AthenaEvent("beginCheckout").apply {
        getMemberID()?.let { addParam("userId", it) }
        addParam("cartCouponId", cartCouponId)
        addParam("buyerCouponId", buyerCouponId)
        // Counts list entries, null ones included, not quantities.
        addParam("itemCount", products.size.toString())
        addParam("totalPrice", shoppingCartAmountInfo?.totalCost)
        addParam("skuIds", skuIds.joinToString("|"))
        addParam("productQuantities", quantities?.joinToString("|"))
        addParam("discountedTotalPrice", shoppingCartAmountInfo?.totalCostAfterDiscount)
        // A null product yields the text "null" in these strings, because toString runs on the
        // null result; for example, prices [10.0, null] become "10.0|null".
        addParam("productPrices", products.joinToString("|") { it?.price.toString() })
        addParam("productIds", products.joinToString("|") { it?.id.toString() })
        addParam("sellerId", products.joinToString("|") { it?.seller?.id.toString() })
        addParam("groupId", products.joinToString("|") { it?.groupId.toString() })
        // Each unit key is skipped when its list is empty, and null entries become empty segments:
        // ["kg", null] gives "kg|".
        if (types.isNotEmpty()) addParam("marketProductUnitTypes", types.joinToString("|") { it.orEmpty() })
        if (unitWeights.isNotEmpty()) addParam("marketProductUnitWeights", unitWeights.joinToString("|") { it?.toString().orEmpty() })
        // loginFlag is T when getMemberID returns a value and F when it returns null.
        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: addParam("loginFlag", "F")
    }
}
