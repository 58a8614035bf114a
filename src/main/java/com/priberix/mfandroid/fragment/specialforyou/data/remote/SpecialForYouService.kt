/*
 * Retrofit endpoint for recommendation cards. It returns the raw Response, so callers check the
 * status and body themselves.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote

import com.priberix.mfandroid.fragment.specialforyou.data.remote.dto.SpecialForYouResponse
import retrofit2.Response
import retrofit2.http.GET

interface SpecialForYouService {

    @GET("getSpecialForYouPageRecommendationCards")
    suspend fun getSpecialForYouPageRecommendationCards(): Response<SpecialForYouResponse>
}
