/*
 * Describes one short link: a required numeric id plus a nullable title, URL key, earnings, end
 * date, end hour and images; Serializable.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.model

import java.io.Serializable

data class InfluencerShortLink(
    val id: Long,
    val linkType: String?,
    val title: String?,
    val shortUrlKey: String?,
    val earnedMoney: String?,
    val endDate: String?,
    val endHour: String?,
    val images: List<String>?,
    val productCount: Int?,
    val shortLink: String?
) : Serializable
