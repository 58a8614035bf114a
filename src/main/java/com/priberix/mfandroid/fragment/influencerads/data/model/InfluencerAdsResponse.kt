/*
 * Carries one page of ads with its paging metadata and the available sort types, where each part
 * may be null.
 */
package com.priberix.mfandroid.fragment.influencerads.data.model

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerAd

import java.io.Serializable

data class InfluencerAdsResponse(
    val pagingModel: InfluencerAdsPagingModel?,
    val advertisements: List<InfluencerAd>?,
    val availableSortTypes: List<InfluencerAdsSortType>?
) : Serializable
