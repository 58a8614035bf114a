/*
 * Loads the detail for the fragment's campaignId and campaignType through the service and returns
 * the raw Retrofit response without checking it.
 */
package com.priberix.mfandroid.fragment.campaign

import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailResponse
import com.priberix.mfandroid.retrofit.service.CampaignService
import retrofit2.Response

private suspend fun CampaignFragment.requestCampaignDetail(service: CampaignService): Response<CampaignDetailResponse> =
    service.getCampaignDetail(campaignId, campaignType)
