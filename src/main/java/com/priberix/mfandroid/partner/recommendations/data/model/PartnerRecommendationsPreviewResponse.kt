/*
 * Holds the partner home recommendation preview decoded by kotlinx.serialization; a block whose
 * key is absent stays null.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PartnerRecommendationsPreviewResponse(
    @SerialName("home_int")
    val onlineAndOfflineRecommendations: Products? = null,
    @SerialName("home_hys")
    val onlineOnlyRecommendations: Products? = null
)
