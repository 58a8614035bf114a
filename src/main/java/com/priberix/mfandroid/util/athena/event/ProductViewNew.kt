/*
 * Maps a product into a "productView" analytics event with page, seller, price, brand, category,
 * URL and login fields.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductViewNew(
    val product: ProductDTO?
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(eventName = "productView")

        // All parameters are added inside this block, so a null product gives an event to which
        // generate adds nothing.
        product?.let {
            event.addParam("pageType", "productPage")
            // A missing seller or seller id is sent as the text "null", not as a null value.
            event.addParam("sellerId", product.seller?.id.toString())
            event.addParam("productName", product.title)
            event.addParam("productId", product.id.toString())
            event.addParam("skuId", product.defaultSkuId)
            event.addParam("price" , product.price)
            event.addParam("discountedPrice" , product.displayPrice)
            event.addParam("productBrand", product.productBrand)
            event.addParam("categoryId", product.category?.id.toString())
            event.addParam("categoryName", product.category?.name)
            event.addParam("pageUrl", product.productUrl)
            // categoryIds repeats categoryId as text: category id 42 gives "42" in both, and a
            // missing category gives "null" in both.
            event.addParam("categoryIds", (product.category?.id ?: null).toString())
            // "F" is written when there is no member or the "T" write yields null
            getMemberID()?.let {
                event.addParam("userId", it)
                event.addParam("loginFlag" , "T")
            } ?: kotlin.run {
                event.addParam("loginFlag" , "F")
            }
        }
        return event
    }
}
