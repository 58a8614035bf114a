/*
 * Retrofit declaration that fetches a campaign pop-up by inventory content id as a suspend call
 * returning the raw HTTP response.
 */
package com.priberix.mfandroid.view.campaign_popup

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GetCampaignPopUpService {
    @GET("getCampaignPopUp")
    suspend fun getCampaignPopUp(
        @Query("inventoryContentId") inventoryContentId: Int?,
    ): Response<GetCampaignPopUpResponse>
}
