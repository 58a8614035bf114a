/*
 * Declares the Retrofit GET call that fetches a dynamic page, sending the given id as the
 * dynamicPageId query parameter.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.data.remote

import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DynamicLandingPageService {
    @GET("getDynamicPage")
    suspend fun getDynamicPage(
        @Query("dynamicPageId") dynamicPageId: Long
    ): Response<DynamicPageResponse>
}
