/*
 * Requests the special elections area from the shared HomeApiManager.homePageService and returns
 * the Retrofit response unchanged.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.SpecialElectionsResponse
import retrofit2.Response

internal suspend fun fetchSpecialElectionsArea(): Response<SpecialElectionsResponse> {
    val service = HomeApiManager.homePageService
    return service.getSpecialElections()
}
