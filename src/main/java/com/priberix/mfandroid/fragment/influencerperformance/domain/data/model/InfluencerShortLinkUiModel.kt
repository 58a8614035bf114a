/*
 * Holds one short link in display form; Serializable lets it travel in a Bundle.
 */
package com.priberix.mfandroid.fragment.influencerperformance.domain.data.model

import java.io.Serializable

/**
 * Only id and productCount are non-null here.
 */
data class InfluencerShortLinkUiModel(
    val id: Long,
    val linkType: String?,
    val title: String?,
    val shortUrlKey: String?,
    val earnedMoney: String?,
    val endDate: String?,
    val endHour: String?,
    val images: List<String>?,
    val productCount: Int,
    val shortLink: String?
): Serializable
