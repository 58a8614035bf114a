/*
 * Groups the nullable badge, header, delivery, custom-expense and shipment messages with
 * quantity-and-price content for abroad delivery; any of them may be absent.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AbroadDeliveryInfo(
    val badge: String?,
    val header: String?,
    val deliveryMessage: String?,
    val customExpenseMessage: String?,
    val quantityAndPriceContent: QuantityAndPriceContent?,
    val shipmentMessage: String?
) : Serializable
