/*
 * Declares how dynamic landing page data is fetched: a page id in, a flow of network results
 * carrying the page response out.
 */
package com.priberix.mfandroid.fragment.dynamiclandingpage.domain.repository

import com.priberix.mfandroid.mdomains.dto.landing.DynamicPageResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface DynamicLandingPageRepository {

	suspend fun getSpecialForYouPageRecommendationCards(dynamicPageId: Long): Flow<NetworkResult<DynamicPageResponse>>
}
