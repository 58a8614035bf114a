/*
 * Builds an analytics event for a market basket action from whichever product sources are set.
 * generate() creates the event under the subclass's eventName. It then adds fields from product,
 * productListingItemDTO and cartProduct, in that order, with each block adding the same eight
 * keys. Quantity and unit type come last. Subclasses supply eventName and the source objects.
 */
package com.priberix.mfandroid.util.athena.event

import androidx.annotation.Keep
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.dt.athena.data.model.AthenaEvent
import java.math.BigDecimal

@Keep
abstract class BaseMarketBasketEvent(
    open val product: ProductDTO?,
    open val productListingItemDTO: ProductListingItemDTO? = null,
    open val unitType: String?,
    open val quantity: BigDecimal,
    open val cartProduct: com.priberix.mfandroid.mdomains.dto.product.ProductDTO? = null,
) : BaseEvent {
    /**
     * generate() reads this when it runs, so whatever value is set at that moment becomes the
     * event name.
     */
    abstract var eventName: String
    override fun generate(): AthenaEvent {
        val tagAthenaEvent = AthenaEvent(eventName)

        product?.let {
             /* If the product unit weight is 'null' then set it as 1.0 */
            val productUnitWeight = it.productUnitInfo?.unitWeightAsKg?.times(1000)?.toString()
            ?: "1.0"

            // Ids go through toLong() before toString(), so the value sent is a whole-number
            // string.
            tagAthenaEvent.addParam("productId", it.id.toLong().toString())
            tagAthenaEvent.addParam("price", it.price)
            tagAthenaEvent.addParam("discountedPrice", it.displayPrice)
            tagAthenaEvent.addParam("sellerId", it.seller.id.toLong().toString())
            tagAthenaEvent.addParam("categoryUrl", it.category.seoUrl)
            tagAthenaEvent.addParam("categoryName", it.category.name)
            tagAthenaEvent.addParam("categoryId", it.category.id.toLong().toString())
            tagAthenaEvent.addParam("marketProductUnitWeight", productUnitWeight)
        }

        // This block runs after the product block. When both are set, the same keys are added a
        // second time, here taken from the listing item's preformatted string fields.
        productListingItemDTO?.let {

            /* If the product unit weight is 'null' then set it as 1.0 */
            val productUnitWeight = it.productUnitInfo?.unitWeightAsKg?.times(1000)?.toString()
                ?: "1.0"

            tagAthenaEvent.addParam("productId", it.id.toLong().toString())
            tagAthenaEvent.addParam("price", it.priceStr)
            tagAthenaEvent.addParam("discountedPrice", it.displayPriceStr)
            tagAthenaEvent.addParam("sellerId", it.sellerId.toLong().toString())
            tagAthenaEvent.addParam("categoryUrl", it.categoryGroupUrl)
            tagAthenaEvent.addParam("categoryName", it.categoryName)
            tagAthenaEvent.addParam("categoryId", it.categoryId.toLong().toString())
            tagAthenaEvent.addParam("marketProductUnitWeight", productUnitWeight)
        }

        // Quantity and unit type are sent even when neither product source is set.
        // The market basket holds the cart's copy of the product.
        cartProduct?.let {
            val productUnitWeight = it.productUnitInfo?.unitWeightAsKg?.times(1000)?.toString() ?: "1.0"
            tagAthenaEvent.addParam("productId", it.id.toString())
            tagAthenaEvent.addParam("price", it.price)
            tagAthenaEvent.addParam("discountedPrice", it.displayPrice)
            // Unlike the other blocks, ids here use toString() directly. A null seller or category
            // turns sellerId and categoryId into the text "null".
            tagAthenaEvent.addParam("sellerId", it.seller?.id.toString())
            tagAthenaEvent.addParam("categoryUrl", it.category?.seoUrl)
            tagAthenaEvent.addParam("categoryName", it.category?.name)
            tagAthenaEvent.addParam("categoryId", it.category?.id.toString())
            tagAthenaEvent.addParam("marketProductUnitWeight", productUnitWeight)
        }

        // BigDecimal.toString keeps the scale, so a quantity of 2.50 is sent as "2.50".
        tagAthenaEvent.addParam("marketProductQuantity", quantity.toString())
        tagAthenaEvent.addParam("marketProductUnitType", unitType)

        return tagAthenaEvent
    }
}
