/*
 * Carries the same currency and partner product list as the item-view payload, plus two fields
 * serialized under snake_case keys.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartnerViewItemInListEventParam(
    val currency: String,
    val items: List<PartnerProduct>,
    @SerialName("is_exp")
    val isExp: Int = 0,
    @SerialName("list_type")
    val listType: String? = null,
)
