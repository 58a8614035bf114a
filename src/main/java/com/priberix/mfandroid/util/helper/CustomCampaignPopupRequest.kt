/*
 * Fetches the campaign popup for an optional last inventory content id. Every call builds a new
 * authorization generator, decorator, interceptor, HTTP client and Retrofit instance instead of
 * using HomeApiManager.homePageService.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.view.campaign_popup.GetCampaignPopUpResponse
import com.priberix.mfandroid.view.campaign_popup.GetCampaignPopUpService
import retrofit2.Response

internal suspend fun fetchCustomCampaignPopup(
    lastInventoryContentId: Int?,
): Response<GetCampaignPopUpResponse> {
    val serviceApi = RetrofitApi
    val authParamGenerator = AuthorizationParamGeneratorImpl()
    val decorator = N11RequestDecorator(authParamGenerator, false)
    val n11Interceptor = N11Interceptor(decorator)
    // The interceptor goes into provideHttpClient and that client into provideRetrofit, so this
    // order decides which client the created service sends its requests through.
    val httpClient = serviceApi.provideHttpClient(n11Interceptor)
    val retrofit = serviceApi.provideRetrofit(httpClient)
    val service = retrofit.create(GetCampaignPopUpService::class.java)
    return service.getCampaignPopUp(lastInventoryContentId)
}
