/*
 * Declares the contract for fetching one short link's details by its URL key, with the outcome
 * wrapped in a NetworkResult.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.domain.repository

import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.InfluencerShortLinkDetailResponse
import com.priberix.mfandroid.network.NetworkResult

interface InfluencerLinkDetailsRepository {
    suspend fun getInfluencerLinkDetails(urlKey: String): NetworkResult<InfluencerShortLinkDetailResponse>
}
