package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.HomePageReelsResponse
import retrofit2.Response

/**
 * Fetches the home page reels area.
 */
internal suspend fun fetchHomePageReelsArea(): Response<HomePageReelsResponse> =
    HomeApiManager
        .homePageService
        .getHomePageReelsArea()
