/*
 * Fetches the home page announcement through the shared homePageService and returns the raw
 * Retrofit Response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.view.home_page_announcement.AnnouncementResponse
import retrofit2.Response

private suspend fun HomeApiManager.getAnnouncementService(): Response<AnnouncementResponse> {
	val service = HomeApiManager.homePageService
	return service.getAnnouncementService()
}
