/*
 * Holds one market order line as seven nullable, mutable properties; prices are kept as strings,
 * while the item value is a Double.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mdomains.dto.product.ProductImageDTO
import com.priberix.mfandroid.widget.UnitType

/**
 * Being a data class, equality, hashCode and copy use all seven properties, so reassigning any var
 * changes its hash.
 */
data class MarketOrderDetailItem(
    var marketItemType: UnitType?,
    var marketItemValue: Double?,
    var marketOrderItemFinalPrice: String?,
    var marketOrderItemId: Long?,
    var marketOrderItemPrice: String?,
    var marketProductName: String?,
    var productImage: ProductImageDTO?
)
