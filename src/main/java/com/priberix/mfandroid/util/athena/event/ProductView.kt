package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductView(
    val product: ProductDTO?,
    /** The product as the screens that hold its older copy have it. */
    val olderCopy: com.priberix.mdomains.dto.product.ProductDTO? = null,
) : BaseEvent {

    constructor(product: com.priberix.mdomains.dto.product.ProductDTO?) : this(null, product)

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(eventName = "productView")

        // With no product the event still goes out named productView but carries no parameters,
        // not even loginFlag.
        product?.let {
            event.addProductParams(
                it.seller?.id, it.title, it.id, it.defaultSkuId, it.price, it.displayPrice,
                it.productBrand, it.category?.id, it.category?.name, it.productUrl
            )
        } ?: olderCopy?.let {
            event.addProductParams(
                it.seller?.id, it.title, it.id, it.defaultSkuId, it.price, it.displayPrice,
                it.productBrand, it.category?.id, it.category?.name, it.productUrl
            )
        }
        return event
    }

    private fun AthenaEvent.addProductParams(
        sellerId: Long?, title: String?, id: Long?, defaultSkuId: String?, price: String?,
        displayPrice: String?, productBrand: String?, categoryId: Long?, categoryName: String?,
        productUrl: String?
    ) {
        addParam("pageType", "productPage")
        // sellerId.toString() never yields null: a missing seller or id is sent as the text "null".
        addParam("sellerId", sellerId.toString())
        addParam("productName", title)
        // id.toString() sends its text as is; a null id would appear as "null".
        addParam("productId", id.toString())
        addParam("skuId", defaultSkuId)
        addParam("price", price)
        addParam("discountedPrice", displayPrice)
        addParam("productBrand", productBrand)
        addParam("categoryId", categoryId.toString())
        addParam("categoryName", categoryName)
        addParam("pageUrl", productUrl)
        // The elvis to null changes nothing, so this always equals categoryId, including
        // "null" for a missing category.
        addParam("categoryIds", (categoryId ?: null).toString())
        // "F" is written when there is no member or the "T" write yields null
        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: kotlin.run {
            addParam("loginFlag", "F")
        }
    }
}
