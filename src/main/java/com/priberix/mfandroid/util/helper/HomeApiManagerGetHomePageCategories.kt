/*
 * Fetches home page category data through the shared homePageService and returns the raw Retrofit
 * Response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_categories_view.HomePageCategoriesResponse
import retrofit2.Response

private suspend fun HomeApiManager.getHomePageCategories(): Response<HomePageCategoriesResponse> {
	val service = HomeApiManager.homePageService
	return service.getHomePageCategoriesView()
}
