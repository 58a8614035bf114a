package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import kotlinx.serialization.Serializable

/** A purchase: its currency, whether it went through ("ok" or "failed"), and what was bought. */
@Serializable
data class PartnerPurchaseEventParam(
    val currency: String,
    val satisfy: String,
    val items: List<PartnerPurchaseProduct>
)
