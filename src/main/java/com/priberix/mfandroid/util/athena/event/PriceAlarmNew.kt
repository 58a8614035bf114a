/*
 * Builds a fresh priceAlarm AthenaEvent on each generate() call from a ProductDTO, the selected
 * SKU id and the alarm price, and always sets pageType to productPage.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.dt.athena.data.model.AthenaEvent

data class PriceAlarmNew(
    val product: ProductDTO,
    val skuId: Long,
    val alarmPrice: Double,
) : BaseEvent {
    override fun generate(): AthenaEvent {
        val alarmSet = AthenaEvent("priceAlarm")
        alarmSet.addParam("pageType", "productPage")
        alarmSet.addParam("sellerId", product.seller?.id.toString())
        alarmSet.addParam("productName", product.title)
        alarmSet.addParam("productId", product.id.toString())
        alarmSet.addParam("skuId", skuId.toString())
        alarmSet.addParam("price", product.price)
        alarmSet.addParam("discountedPrice", product.displayPrice)
        alarmSet.addParam("productBrand", product.productBrand)
        // A null category makes categoryId the text "null", while categoryName on the next line
        // passes null.
        alarmSet.addParam("categoryId", product.category?.id.toString())
        alarmSet.addParam("categoryName", product.category?.name)
        alarmSet.addParam("alarmPrice", alarmPrice.toString())
        return alarmSet
    }
}
