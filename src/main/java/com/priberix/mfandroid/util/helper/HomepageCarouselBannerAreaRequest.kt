/*
 * Requests the home page carousel banner area from the shared HomeApiManager.homePageService and
 * returns the Retrofit response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.HomePageCarouselBannersResponse
import retrofit2.Response

suspend internal fun fetchHomepageCarouselBannerArea(): Response<HomePageCarouselBannersResponse> {
    val service = HomeApiManager.homePageService
    return service.getHomepageCarouselBannerArea()
}
