package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_top_banner.HomePageTopBannerResponse
import retrofit2.Response

/**
 * Fetches the home page top banner data.
 */
internal suspend fun fetchHomePageTopBanner(): Response<HomePageTopBannerResponse> =
    HomeApiManager
        .homePageService
        .getHomePageTopBanner()
