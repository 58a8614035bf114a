/*
 * Builds the "order" analytics event from a placed order's Google Analytics data, payment type,
 * order number, guest flag and installment count. generate flattens the product list and the order
 * totals into string parameters on one AthenaEvent.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class Order(
    val paymentType: String,
    val orderNumber: String,
    val googleAnalyticsOrder: GoogleAnalyticsOrderDTO,
    val isGuest: Boolean,
    val installmentCount: Int,
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val products = googleAnalyticsOrder.products

        return AthenaEvent("order").apply {
            // Each per-product list is joined with "|" in product order, so the nth entry of
            // productIds, productPrices, productQuantities, skuIds and groupId describes the same
            // product. An empty product list gives empty strings and an itemCount of "0".
            addParam("productIds", products.map { it.productId }.joinToString("|"))
            addParam("productPrices", products.map { it.finalPrice }.joinToString("|"))
            addParam("productQuantities", products.map { it.quantity }.joinToString("|"))
            addParam("skuIds", products.map { it.sku }.joinToString("|"))
            addParam("transactionId", googleAnalyticsOrder.createTransactionWithId)
            addParam("orderId", orderNumber)
            addParam("itemCount", googleAnalyticsOrder.products.size.toString())
            addParam(
                "totalPrice",
                googleAnalyticsOrder.totalDisplayPrice?.toString()
            )
            addParam(
                "discountedTotalPrice",
                googleAnalyticsOrder.totalPaidAmount.toString()
            )
            addParam("paymentMethod", paymentType)
            addParam("shipping", googleAnalyticsOrder.shipping.toString())
            addParam("isGuest", isGuest.toString())
            // A count of 1 is reported as installment "0" with advance "1". Any other count, such
            // as 3, gives installment "3" with advance "0".
            addParam(
                "installment",
                if (installmentCount == 1) "0" else installmentCount.toString()
            )
            addParam(
                "advance",
                if (installmentCount == 1) "1" else "0"
            )
            addParam(
                "groupId",
                products.joinToString("|") { it.groupId.toString() }
            )


            // When getMemberID returns an id, the event gets userId and loginFlag "T". Otherwise
            // it gets only loginFlag "F".
            getMemberID()?.let { userId ->
                addParam("userId", userId)
                addParam("loginFlag", "T")
            } ?: run {
                addParam("loginFlag", "F")
            }
        }

    }
}
