package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductView(
    val product: ProductDTO?
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(eventName = "productView")

        // With no product the event still goes out named productView but carries no parameters,
        // not even loginFlag.
        product?.let {
            event.addParam("pageType", "productPage")
            // seller?.id.toString() never yields null: a missing seller or id is sent as the text
            // "null".
            event.addParam(
                "sellerId",
                product.seller?.id.toString()
            )
            event.addParam("productName", product.title)
            // product.id.toString() sends its text as is; a null id would appear as "null".
            event.addParam("productId", product.id.toString())
            event.addParam("skuId", product.defaultSkuId)
            event.addParam("price", product.price)
            event.addParam("discountedPrice", product.displayPrice)
            event.addParam("productBrand", product.productBrand)
            event.addParam("categoryId", product.category?.id.toString())
            event.addParam("categoryName", product.category?.name)
            event.addParam("pageUrl", product.productUrl)
            // The elvis to null changes nothing, so this always equals categoryId, including
            // "null" for a missing category.
            event.addParam("categoryIds", (product.category?.id ?: null).toString())
            // "F" is written when there is no member or the "T" write yields null
            getMemberID()?.let {
                event.addParam("userId", it)
                event.addParam("loginFlag", "T")
            } ?: kotlin.run {
                event.addParam("loginFlag", "F")
            }
        }
        return event
    }
}
