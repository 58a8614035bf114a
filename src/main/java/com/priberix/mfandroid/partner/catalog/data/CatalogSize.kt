/*
 * Holds one catalog size's price together with its optional sale conditions, characteristic id and
 * delivery hours.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.partner.catalog.data.model.SaleConditions

data class CatalogSize(
    val price: CatalogSizePrice,
    val saleConditions: SaleConditions?,
    val characteristicId: Long?,
    val deliveryHoursToStock: Int?,
    val deliveryHours: Int?,
)
