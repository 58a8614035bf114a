/*
 * Holds one page of influencer short links together with the paging details returned with them.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.model

import java.io.Serializable

data class InfluencerShortLinkResponse(
    val pagingModel: InfluencerPerformanceReportsPagingModel?,
    val links: List<InfluencerShortLink>?
) : Serializable
