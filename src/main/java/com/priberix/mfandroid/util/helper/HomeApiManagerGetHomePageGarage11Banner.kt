/*
 * Fetches the Garage11 banner for the home page through the shared homePageService and returns the
 * raw Retrofit Response.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_garage_banner.HomePageGarage11BannerResponse
import retrofit2.Response

private suspend fun HomeApiManager.getHomePageGarage11Banner(): Response<HomePageGarage11BannerResponse> {
	val service = HomeApiManager.homePageService
	return service.getHomePageGarage11Banner()
}
