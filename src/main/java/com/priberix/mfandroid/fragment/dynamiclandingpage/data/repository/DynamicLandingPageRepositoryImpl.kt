/*
 * Adapts the Retrofit service to the domain repository by wrapping each request in a cold flow
 * that emits one NetworkResult per collection.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.data.repository

import com.priberix.mfandroid.fragment.dynamiclandingpage.data.remote.DynamicLandingPageService
import com.priberix.mfandroid.fragment.dynamiclandingpage.domain.repository.DynamicLandingPageRepository
import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DynamicLandingPageRepositoryImpl(
    private val service: DynamicLandingPageService
) : DynamicLandingPageRepository {

    override suspend fun getSpecialForYouPageRecommendationCards(
        dynamicPageId: Long
    ) : Flow<NetworkResult<DynamicPageResponse>> = flow {

        // Nothing runs until the flow is collected, and each new collector triggers a fresh
        // request; the only value emitted is the NetworkResult that handleApi builds from the
        // Retrofit Response.
        emit(
            handleApi {
                service.getDynamicPage(dynamicPageId)
            }
        )

    }
}
