package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_special_banner.HomePageSpecialBannerResponse
import retrofit2.Response

/**
 * Fetches the home page special banner data.
 */
internal suspend fun fetchHomePageSpecialBanner(): Response<HomePageSpecialBannerResponse> =
    HomeApiManager
        .homePageService
        .getHomePageSpecialBanner()
