package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_shocking_deals_new.HomePageShockingDealsResponse
import retrofit2.Response

/**
 * Fetches the home page shocking deal products.
 */
internal suspend fun fetchHomePageShockingDealProducts(): Response<HomePageShockingDealsResponse> =
    HomeApiManager
        .homePageService
        .getHomePageShockingDealProducts()
