/*
 * Implements the domain repository by forwarding each request to the injected Retrofit service, so
 * callers receive a NetworkResult rather than a raw Response.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.repository

import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.InfluencerShortLinkDetailResponse
import com.priberix.mfandroid.fragment.influencerlinkdetails.data.service.InfluencerLinkDetailsService
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.repository.InfluencerLinkDetailsRepository
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi

class InfluencerLinkDetailsRepositoryImpl(
    private val service: InfluencerLinkDetailsService
) : InfluencerLinkDetailsRepository{

    override suspend fun getInfluencerLinkDetails(urlKey: String): NetworkResult<InfluencerShortLinkDetailResponse> {
        // The service call is passed as a lambda, so handleApi controls when it runs and how its
        // Response becomes a NetworkResult.
        return handleApi { service.getShortLinkDetails(urlKey) }
    }
}
