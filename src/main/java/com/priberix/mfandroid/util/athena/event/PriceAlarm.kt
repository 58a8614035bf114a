/*
 * Turns a product, a chosen SKU and an alarm price into a priceAlarm analytics event; generate()
 * builds a fresh AthenaEvent on each call, copies the product fields and always sets pageType to
 * productPage.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.dt.athena.data.model.AthenaEvent

data class PriceAlarm(
    val product: ProductDTO,
    val skuId: Long,
    val alarmPrice: Double,
) : BaseEvent {
    override fun generate(): AthenaEvent {
        val alarmSet = AthenaEvent("priceAlarm")
        alarmSet.addParam("pageType", "productPage")
        // A missing seller gives the literal text "null", because toString runs on the nullable
        // id.
        alarmSet.addParam("sellerId", product.seller?.id.toString())
        alarmSet.addParam("productName", product.title)
        alarmSet.addParam("productId", product.id.toString())
        alarmSet.addParam("skuId", skuId.toString())
        alarmSet.addParam("price", product.price)
        alarmSet.addParam("discountedPrice", product.displayPrice)
        alarmSet.addParam("productBrand", product.productBrand)
        alarmSet.addParam("categoryId", product.category?.id.toString())
        alarmSet.addParam("categoryName", product.category?.name)
        // The Double is sent in its default Kotlin text form, so 149.9 becomes "149.9".
        alarmSet.addParam("alarmPrice", alarmPrice.toString())
        return alarmSet
    }
}
