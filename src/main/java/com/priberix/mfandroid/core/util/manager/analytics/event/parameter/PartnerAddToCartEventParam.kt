/*
 * Serializable add-to-cart event payload: a currency string plus the list of products.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import kotlinx.serialization.Serializable

@Serializable
data class PartnerAddToCartEventParam(
    val currency: String,
    val items: List<PartnerProduct>
)
