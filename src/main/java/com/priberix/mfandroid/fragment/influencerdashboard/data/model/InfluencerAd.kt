/*
 * Holds one influencer ad entry with every field nullable; Serializable lets instances be stored
 * in an Intent or Bundle.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.data.model

import java.io.Serializable

/**
 * Dates and commissions stay strings, unparsed.
 */
data class InfluencerAd(
    val id: Long?,
    val title: String?,
    val productId: Long?,
    val productName: String?,
    val startDate: String?,
    val endDate: String?,
    val images: List<String>?,
    val shopLogoImage: String?,
    val sellerNickName: String?,
    val commission: String?,
    val externalCommission: String?,
    val productCount: Int?,
) : Serializable
