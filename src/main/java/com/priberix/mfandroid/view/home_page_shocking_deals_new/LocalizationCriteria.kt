/*
 * Serializable location filter of city, district and delivery type; every field is nullable.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import java.io.Serializable

data class LocalizationCriteria(
    val city: String?,
    val deliveryType: ShipmentDeliveryType?,
    val district: String?
) : Serializable
