/*
 * Requests the home page brands area from the shared HomeApiManager.homePageService and returns
 * the Retrofit response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.HomePageBrandsResponse
import retrofit2.Response

internal suspend fun fetchHomePageBrandsArea(): Response<HomePageBrandsResponse> {
    val service = HomeApiManager.homePageService
    return service.getHomePageBrandsArea()
}
