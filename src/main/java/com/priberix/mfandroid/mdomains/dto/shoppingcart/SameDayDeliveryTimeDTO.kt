/*
 * Serializable record of one same-day delivery slot, with every field given a default.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import java.io.Serializable

/**
 * Every field is a var, so flags such as selected and available can be changed in place; the
 * booleans default to false and the rest to null.
 */
data class SameDayDeliveryTimeDTO(
    var id: Long? = null,
    var shipmentPaymentOptionId: String? = null,
    var deliveryDate: String? = null,
    var shortDeliveryDate: String? = null,
    var deliveryTime: String? = null,
    var tomorrowDelivery: Boolean = false,
    var available: Boolean = false,
    var timeLabel: String? = null,
    var selected: Boolean = false
) : Serializable
