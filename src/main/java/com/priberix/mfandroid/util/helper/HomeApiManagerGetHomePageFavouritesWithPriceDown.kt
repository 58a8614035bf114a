/*
 * Fetches favourites whose prices went down through the shared homePageService and returns the
 * Retrofit Response as received.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_favorites_view.HomePageFavoritesDTO
import retrofit2.Response

private suspend fun HomeApiManager.getHomePageFavouritesWithPriceDown(): Response<HomePageFavoritesDTO> {
	val service = HomeApiManager.homePageService
	return service.getHomePageFavouritesWithPriceDown()
}
