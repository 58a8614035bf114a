/*
 * Requests the deal of the day from the given MembershipService. It passes a contentId integer
 * read from shared preferences, using the global ContextManager context.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DealOfDayResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.MembershipService
import com.priberix.mfandroid.util.ContextManager
import retrofit2.Response

private suspend fun HomeApiManager.getDealOfTheDay(authService: MembershipService): Response<DealOfDayResponse> {

	val contentId = SharedPrefHelper.getIntegerFromShared(ContextManager.context, "contentId")
	return authService.getDealOfTheDay(contentId)
}
