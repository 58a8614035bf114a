/*
 * Serializable record holding one PartnerFeature each for search, home recommendations and product
 * recommendations.
 */
package com.priberix.mfandroid.partner.utils

import kotlinx.serialization.Serializable

@Serializable
data class PartnerFeatures(
    val search: PartnerFeature,
    val homeRecommendations: PartnerFeature,
    val productRecommendations: PartnerFeature,
)
