/*
 * Requests the home page gift promotion area from the shared HomeApiManager.homePageService and
 * returns the Retrofit response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_special_day.GiftPromotionResponse
import retrofit2.Response

internal suspend fun fetchHomePageGiftPromotionArea(): Response<GiftPromotionResponse> {
    val service = HomeApiManager.homePageService
    return service.getHomePageGiftPromotionArea()
}
