package com.priberix.mfandroid.push

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.push.events.N11AddToCartEvent
import com.obsalio.Obsalio
import com.obsalio.ObsalioEvent
import com.obsalio.events.commerce.ObsalioProduct

/**
 * Turns ProductDTO data into Obsalio events and sends them through the Obsalio SDK.
 */
object PushHelperNew {

    private const val CONSTANT_COMMA = ","
    private const val CONSTANT_SEPERATOR = "/"

    /*
        * generateObsalioProduct
        * ProductDTO datayı obsalio product datasına çevirir.
        * */
    private fun generateObsalioProduct(productDTO: ProductDTO): ObsalioProduct {

        val id = "${productDTO.id}"
        val productName = productDTO.title ?: ""
        val categoryName = productDTO.category?.name ?: ""
        val categoryId = productDTO.category?.id?.toString() ?: ""

        val pricestr = "${productDTO.displayPrice}"
        // The price is read from the text of displayPrice, so a price without a comma becomes 0.0.
        val productPrice: Double = getPriceAsDouble(pricestr)

        val productBuilder = ObsalioProduct.Builder(id, productName, productPrice)

        // Obsalio takes lists, but only the single category of the product is sent.
        var categoryNames: ArrayList<String> = ArrayList(listOf(categoryName))
        productBuilder.setCategoryNames(categoryNames)

        var categoryIds: ArrayList<String> = ArrayList(listOf(categoryId))
        productBuilder.setCategoryIds(categoryIds)

        return productBuilder.build()
    }

    private fun sendEventToPushService(event: ObsalioEvent) {
        Obsalio.sendEvent(event)
    }

    /**
     * Keeps only the part before the first comma, without its thousands dots: "12,50" gives 12.0
     * and "1.299,90 TL" gives 1299.0. With no comma, indexOf returns -1 and substring throws, so
     * the result is 0.0. Any text that cannot be parsed also gives 0.0.
     */
    fun getPriceAsDouble(priceString: String): Double {
        var priceString = priceString
        var dValue = 0.0
        // Drops spaces and control characters at both ends before the comma is searched for.
        priceString = priceString.trim { it <= ' ' }
        try {
            val p = priceString.indexOf(CONSTANT_COMMA)
            priceString = priceString.substring(0, p).replace(".", "")
            dValue = priceString.toDouble()
        } catch (exception: Exception) {
            // unparsable price falls back to 0.0
        }
        return dValue
    }

    fun saveAddtoCartEvent(productDTO: ProductDTO, quantity: Int) {
        val event = N11AddToCartEvent(generateObsalioProduct(productDTO), quantity)
        // The seller grade may be null when the seller or its statistics are missing. It is passed
        // on as null.
        val sellerGrade: Int? = productDTO.seller?.sellerFeedbackStatistics?.sellerGrade
        event.setSellerGrade(sellerGrade)
        event.setStock(productDTO.stock)
        sendEventToPushService(event)
    }
}
