/*
 * generate flattens the parallel lists into one separator-joined string per param. A null entry
 * becomes an empty slot, so positions stay aligned. Products, SKUs and quantities line up by index
 * only if callers build the lists in the same order.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO

/**
 * The basket shown: its products, SKUs and quantities, each list joined with the separator, and
 * the basket's total. The market basket also sends the lines' unit types and weights.
 */
data class ShoppingCartView(
    val products: List<ProductDTO?>,
    val skuIds: List<Long?>,
    val quantities: List<Any?> = emptyList(),
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO? = null,
    val types: List<String?> = emptyList(),
    val unitWeights: List<Any?> = emptyList(),
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val separator = BaseEvent.Constant.SEPARATOR
        return AthenaEvent(BaseEvent.Constant.SHOPPING_CART_VIEW).apply {
            // For example, products [p1 with id 5, null] give "5", then the separator, then
            // nothing.
            addParam(BaseEvent.Constant.PRODUCT_IDS, products.joinToString(separator) { it?.id?.toString().orEmpty() })
            // The price sent for each product is its display price.
            addParam(BaseEvent.Constant.PRODUCT_PRICES, products.joinToString(separator) { it?.displayPrice.orEmpty() })
            addParam(BaseEvent.Constant.SKU_IDS, skuIds.joinToString(separator) { it?.toString().orEmpty() })
            addParam(BaseEvent.Constant.PRODUCT_QUANTITIES, quantities.joinToString(separator) { it?.toString().orEmpty() })
            // The item count is the product list's size, null entries included, not the sum of the
            // quantities.
            addParam(BaseEvent.Constant.SHOPPING_CART_ITEM_SIZE, products.size.toString())
            // Each total is sent only when both the amount info and that value are present.
            shoppingCartAmountInfo?.totalCost?.let { addParam(BaseEvent.Constant.TOTAL_PRICE, it) }
            shoppingCartAmountInfo?.totalCostAfterDiscount?.let { addParam(BaseEvent.Constant.DISCOUNT_TOTAL_PRICE, it) }
            // Types and weights are added only when their lists are non-empty, so baskets that
            // pass neither send neither param.
            if (types.isNotEmpty()) addParam("marketProductUnitTypes", types.joinToString(separator) { it.orEmpty() })
            if (unitWeights.isNotEmpty()) {
                addParam("marketProductUnitWeights", unitWeights.joinToString(separator) { it?.toString().orEmpty() })
            }
        }
    }
}
