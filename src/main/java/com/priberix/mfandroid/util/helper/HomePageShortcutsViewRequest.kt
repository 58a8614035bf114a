/*
 * Requests the home page shortcuts view from the shared HomeApiManager.homePageService and returns
 * the Retrofit response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import retrofit2.Response

internal suspend fun fetchHomePageShortcutsView(): Response<HomePageShortcutsResponse> {
    val service = HomeApiManager.homePageService
    return service.getHomePageShortcutsView()
}
