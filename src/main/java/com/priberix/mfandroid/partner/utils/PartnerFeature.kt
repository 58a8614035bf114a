/*
 * Serializable feature switch that is active only when both enabled and userInGroup are true.
 */
package com.priberix.mfandroid.partner.utils

import kotlinx.serialization.Serializable

@Serializable
data class PartnerFeature(
    val enabled: Boolean,
    val userInGroup: Boolean
) {
    fun isActive(): Boolean = enabled && userInGroup
}
