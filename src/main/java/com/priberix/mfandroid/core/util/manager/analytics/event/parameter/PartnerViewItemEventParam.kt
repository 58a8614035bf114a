/*
 * Serializable analytics payload holding a currency string and the list of partner products
 * viewed.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import kotlinx.serialization.Serializable

@Serializable
data class PartnerViewItemEventParam(
    val currency: String,
    val items: List<PartnerProduct>,
)
