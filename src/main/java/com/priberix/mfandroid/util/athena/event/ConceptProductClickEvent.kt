/*
 * Reports a product click inside a concept section as a "conceptProductClick" event. It flattens
 * the ProductCardDTO's title, id, price, brand and category together with the card's position.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.dt.athena.data.model.AthenaEvent

data class ConceptProductClickEvent(
    val productCardDTO: ProductCardDTO?,
    val position: Int
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("conceptProductClick").apply {
            addParam("productName", productCardDTO?.title)
            // If the DTO or its id is null, toString yields the text "null". categoryId below
            // behaves the same way, while categoryName falls back to an empty string.
            addParam("productId", productCardDTO?.id.toString())
            addParam("price", productCardDTO?.displayPrice)
            addParam("productBrand", productCardDTO?.productBrand)
            addParam("categoryName", productCardDTO?.category?.name.orEmpty())
            addParam("categoryId", productCardDTO?.category?.id.toString())
            addParam("position", position.toString())
        }
    }
}
